/*
 * Adapts the core NotFoundHandler to the rxjava web API by holding one core delegate and
 * forwarding to it. handle unwraps the rxjava RoutingContext before the call, and create builds a
 * core handler and wraps it through newInstance.
 */
package one.valuelogic.vertx.web.problem.rxjava;

import io.vertx.core.Handler;
import io.vertx.rxjava.ext.web.RoutingContext;

@io.vertx.lang.rxjava.RxGen(one.valuelogic.vertx.web.problem.NotFoundHandler.class)
public class NotFoundHandler implements Handler<RoutingContext> {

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

    NotFoundHandler that = (NotFoundHandler) o;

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
  public static final io.vertx.lang.rxjava.TypeArg<NotFoundHandler> __TYPE_ARG = new io.vertx.lang.rxjava.TypeArg<>(
    obj -> new NotFoundHandler((one.valuelogic.vertx.web.problem.NotFoundHandler)obj),
    NotFoundHandler::getDelegate
  );

  private final one.valuelogic.vertx.web.problem.NotFoundHandler delegate;
  

  public NotFoundHandler(one.valuelogic.vertx.web.problem.NotFoundHandler delegate) {
    this.delegate = delegate;
  }

  public one.valuelogic.vertx.web.problem.NotFoundHandler getDelegate() {
    return delegate;
  }

  @Override
  public void handle(RoutingContext context) { 
    delegate.handle((context.getDelegate()));
  }


  public static NotFoundHandler create() { 
    NotFoundHandler ret = NotFoundHandler.newInstance(one.valuelogic.vertx.web.problem.NotFoundHandler.create());
    return ret;
  }



  /**
   * A null argument yields null rather than a wrapper around null.
   */
  public static NotFoundHandler newInstance(one.valuelogic.vertx.web.problem.NotFoundHandler arg) {
    return arg != null ? new NotFoundHandler(arg) : null;
  }
}
