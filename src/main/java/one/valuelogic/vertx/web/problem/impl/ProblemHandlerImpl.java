/*
 * Turns a failed request into an application/problem+json response. problemOf picks the Problem
 * (the failure itself, one built from the context's status code, or a plain 500), and handle
 * writes its status and Jackson body.
 */
package one.valuelogic.vertx.web.problem.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.vertx.core.http.HttpHeaders;
import io.vertx.ext.web.RoutingContext;

import one.valuelogic.vertx.web.problem.ProblemHandler;

import org.zalando.problem.Problem;
import org.zalando.problem.ProblemModule;
import org.zalando.problem.Status;

import java.io.UncheckedIOException;

public class ProblemHandlerImpl implements ProblemHandler {
    /**
     * Created once and shared; ProblemModule makes Jackson write a Problem's fields, custom ones
     * included, as top-level JSON.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new ProblemModule());

    @Override
    public void handle(RoutingContext context) {
        Problem problem = problemOf(context);
        try {
            context.response()
                    .setStatusCode(problem.getStatus() == null
                            ? Status.INTERNAL_SERVER_ERROR.getStatusCode()
                            : problem.getStatus().getStatusCode())
                    .putHeader(HttpHeaders.CONTENT_TYPE, "application/problem+json")
                    .end(MAPPER.writeValueAsString(problem));
        } catch (JsonProcessingException e) {
            // JsonProcessingException is checked, so it is wrapped to keep the Handler signature.
            throw new UncheckedIOException(e);
        }
    }

    private static Problem problemOf(RoutingContext context) {
        Throwable failure = context.failure();
        if (failure instanceof Problem) {
            return (Problem) failure;
        }
        if (failure == null) {
            // No throwable means context.fail(int) was used: fail(403) yields Forbidden with
            // status 403.
            return Problem.valueOf(Status.valueOf(context.statusCode()));
        }
        // Other exceptions become a bare 500, and their message is not sent.
        return Problem.valueOf(Status.INTERNAL_SERVER_ERROR);
    }
}
