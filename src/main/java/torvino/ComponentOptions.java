/*
 * An empty component registered in the container; it holds no state.
 */
package torvino;

public class ComponentOptions {
}
