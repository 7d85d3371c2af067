// Stand-in for Google Play services' API feature descriptor.
package features;

public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }
}
