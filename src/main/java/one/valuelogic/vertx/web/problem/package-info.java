/**
 * Marks this package as the vertx-web-problem codegen module, grouped under this same package
 * name.
 */
@ModuleGen(name = "vertx-web-problem", groupPackage = "one.valuelogic.vertx.web.problem")
package one.valuelogic.vertx.web.problem;

import io.vertx.codegen.annotations.ModuleGen;
