/*
 * Fails each routing context with a Problem built from Status.NOT_FOUND, leaving the response to
 * the router's failure handling.
 */
package one.valuelogic.vertx.web.problem.impl;

import io.vertx.ext.web.RoutingContext;

import one.valuelogic.vertx.web.problem.NotFoundHandler;

import org.zalando.problem.Problem;
import org.zalando.problem.Status;

public class NotFoundHandlerImpl implements NotFoundHandler {
    @Override
    public void handle(RoutingContext context) {
        context.fail(Problem.valueOf(Status.NOT_FOUND));
    }
}
