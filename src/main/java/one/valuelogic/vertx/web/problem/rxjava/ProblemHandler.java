/*
 * Adapts the core ProblemHandler to the rxjava web API by holding one core delegate and forwarding
 * to it. handle unwraps the rxjava RoutingContext first, and create takes a core handler from its
 * own create and wraps it through newInstance.
 */
package one.valuelogic.vertx.web.problem.rxjava;

import io.vertx.core.Handler;
import io.vertx.rxjava.ext.web.RoutingContext;

@io.vertx.lang.rxjava.RxGen(one.valuelogic.vertx.web.problem.ProblemHandler.class)
public class ProblemHandler implements Handler<RoutingContext> {

  @Override
  public String toString() {
    return delegate.toString();
  }

  /**
   * Equal only for the same wrapper class with equal delegates, so two wrappers of one core
   * handler compare equal, which matches hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ProblemHandler that = (ProblemHandler) o;

    return delegate.equals(that.delegate);
  }
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * The wrap function casts an Object to the core handler and wraps it, and getDelegate is its
   * inverse.
   */
  public static final io.vertx.lang.rxjava.TypeArg<ProblemHandler> __TYPE_ARG = new io.vertx.lang.rxjava.TypeArg<>(
    obj -> new ProblemHandler((one.valuelogic.vertx.web.problem.ProblemHandler)obj),
    ProblemHandler::getDelegate
  );

  private final one.valuelogic.vertx.web.problem.ProblemHandler delegate;
  

  public ProblemHandler(one.valuelogic.vertx.web.problem.ProblemHandler delegate) {
    this.delegate = delegate;
  }

  public one.valuelogic.vertx.web.problem.ProblemHandler getDelegate() {
    return delegate;
  }

  @Override
  public void handle(RoutingContext context) { 
    delegate.handle((context.getDelegate()));
  }


  public static ProblemHandler create() { 
    ProblemHandler ret = ProblemHandler.newInstance(one.valuelogic.vertx.web.problem.ProblemHandler.create());
    return ret;
  }



  /**
   * A null argument yields null rather than a wrapper around null.
   */
  public static ProblemHandler newInstance(one.valuelogic.vertx.web.problem.ProblemHandler arg) {
    return arg != null ? new ProblemHandler(arg) : null;
  }
}
