// Stand-in for the crypto library's ASN.1 object identifier as its copy in the app builds one: a
// dotted id, or a branch under a parent id.
package ndrive;

public final class ObjectId {
    public final String id;

    public ObjectId(String id) {
        this.id = id;
    }

    public ObjectId(String branch, ObjectId parent) {
        this.id = parent.id + "." + branch;
    }
}
