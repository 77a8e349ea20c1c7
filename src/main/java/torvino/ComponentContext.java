/*
 * An empty component registered in the container; it holds no state or behavior.
 */
package torvino;

public class ComponentContext {
}
