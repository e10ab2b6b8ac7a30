// Stand-in for an internal constant of an unidentified SDK merged into the build: holds the kind it is built with.
package media;

public final class MediaTypes {
    public final int kind;

    public MediaTypes(int kind) {
        this.kind = kind;
    }
}
