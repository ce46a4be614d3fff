/*
 * Runs a demo server whose routes fail in different ways, each answered by the problem failure
 * handler. The tests reuse router.
 */
package one.valuelogic.vertx.web.problem;

import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import org.zalando.problem.Problem;
import org.zalando.problem.Status;

import java.net.URI;

public class Example {
    public static void main(String[] args) {
        Vertx vertx = Vertx.vertx();
        vertx.createHttpServer().requestHandler(router(vertx)::accept).listen(8080, "localhost",
                server -> System.out.println(server.succeeded() ? "Listening on http://localhost:8080" : server.cause()));
    }

    static Router router(Vertx vertx) {
        Router router = Router.router(vertx);
        // Fails with a full Problem, including a custom parameter member, so its 400 and fields
        // reach the response.
        router.route("/problem").handler(context -> context.fail(Problem.builder()
                .withType(URI.create("/problems/missing-id"))
                .withTitle("Bad Request")
                .withStatus(Status.BAD_REQUEST)
                .withDetail("No id")
                .with("parameter", "id")
                .build()));
        router.route("/forbidden").handler(context -> context.fail(403));
        router.route("/error").handler(context -> {
            throw new IllegalStateException("Broken");
        });
        // Placed after all other routes, so unmatched paths such as /unknown reach it.
        router.route().last().handler(NotFoundHandler.create());
        // Attached to every path, so any route's failure ends here.
        router.route().failureHandler(ProblemHandler.create());
        return router;
    }
}
