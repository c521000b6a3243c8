package app.routing;

// Stands for kotlin.collections.CollectionsKt.listOf(element) (routing.Routes) under this package.
public final class Routes extends routing.Routes {
    private Routes() {
    }
}
