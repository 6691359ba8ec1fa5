/*
 * Holds no members, so it carries nothing at runtime beyond its own name.
 */
package ly.com.tahaben.farhan;

public final class FarhanApplication_ComponentTreeDeps {
}
