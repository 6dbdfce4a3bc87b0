// Stand-in for kotlin-reflect's LazyJavaResolverContext as y9.MessageSource (used only as a type).
package y9;

public interface MessageSource {
}
