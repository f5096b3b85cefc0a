/*
 * Single-method visitor that receives one Visitable per visit call.
 */
package ndrive;

public interface Visitor {
    void visit(Visitable visitable);
}
