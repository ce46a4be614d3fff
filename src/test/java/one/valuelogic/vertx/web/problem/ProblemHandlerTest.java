/*
 * Starts real HTTP servers on free ports around the example router and checks the status, content
 * type and JSON body of each problem answer. The core, RxJava and RxJava 2 handler variants are
 * each checked against an unknown path. Each test gets its own Vertx instance, closed after it.
 */
package one.valuelogic.vertx.web.problem;

import io.vertx.core.Vertx;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.web.Router;

import org.junit.After;
import org.junit.Test;
import org.zalando.problem.Problem;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

public class ProblemHandlerTest {
    /**
     * Expected body for an unrouted path: title and status only.
     */
    private static final String NOT_FOUND = "{\"title\":\"Not Found\",\"status\":404}";

    private final Vertx vertx = Vertx.vertx();

    @After
    public void closeVertx() {
        // Releases the servers started by the test.
        vertx.close();
    }

    @Test
    public void notFoundHandlerFailsUnroutedRequestWith404() throws Exception {
        assertProblem(serve(Example.router(vertx)), "/unknown", 404, NOT_FOUND);
    }

    @Test
    public void problemHandlerAnswersProblemStatusCodeAndException() throws Exception {
        Router router = Example.router(vertx);
        // A Problem with only a title checks the status fallback.
        router.route("/no-status").handler(context -> context.fail(Problem.builder().withTitle("No status").build()));
        int port = serve(router);
        assertProblem(port, "/problem", 400, "{\"type\":\"/problems/missing-id\",\"title\":\"Bad Request\","
                + "\"status\":400,\"detail\":\"No id\",\"parameter\":\"id\"}");
        assertProblem(port, "/forbidden", 403, "{\"title\":\"Forbidden\",\"status\":403}");
        assertProblem(port, "/error", 500, "{\"title\":\"Internal Server Error\",\"status\":500}");
        // No status in the Problem, so the response code falls back to 500, while the body has no
        // status member.
        assertProblem(port, "/no-status", 500, "{\"title\":\"No status\"}");
    }

    @Test
    public void rxJavaHandlersAnswerOnRxJavaRouter() throws Exception {
        io.vertx.rxjava.ext.web.Router router = io.vertx.rxjava.ext.web.Router.router(new io.vertx.rxjava.core.Vertx(vertx));
        router.route().last().handler(one.valuelogic.vertx.web.problem.rxjava.NotFoundHandler.create());
        router.route().failureHandler(one.valuelogic.vertx.web.problem.rxjava.ProblemHandler.create());
        // getDelegate unwraps the RxJava router to the core Router that serve accepts.
        assertProblem(serve(router.getDelegate()), "/unknown", 404, NOT_FOUND);
    }

    @Test
    public void reactiveXHandlersAnswerOnRxJava2Router() throws Exception {
        io.vertx.reactivex.ext.web.Router router = io.vertx.reactivex.ext.web.Router.router(new io.vertx.reactivex.core.Vertx(vertx));
        router.route().last().handler(one.valuelogic.vertx.web.problem.reactivex.NotFoundHandler.create());
        router.route().failureHandler(one.valuelogic.vertx.web.problem.reactivex.ProblemHandler.create());
        assertProblem(serve(router.getDelegate()), "/unknown", 404, NOT_FOUND);
    }

    private int serve(Router router) throws Exception {
        CompletableFuture<Integer> port = new CompletableFuture<>();
        vertx.createHttpServer().requestHandler(router::accept)
                .listen(0, "localhost", server -> port.complete(server.result().actualPort()));
        // Waits at most ten seconds for the server to bind.
        return port.get(10, TimeUnit.SECONDS);
    }

    private static void assertProblem(int port, String path, int status, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        assertEquals(status, connection.getResponseCode());
        assertEquals("application/problem+json", connection.getContentType());
        // Every checked status is an error, so the body comes from getErrorStream; the \A
        // delimiter makes next() read it whole.
        try (Scanner body = new Scanner(connection.getErrorStream(), "UTF-8").useDelimiter("\\A")) {
            // Parsed into JsonObject so that field order and spacing do not matter.
            assertEquals(new JsonObject(json), new JsonObject(body.next()));
        }
    }
}
