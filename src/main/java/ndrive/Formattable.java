/*
 * Writes itself into a StringBuilder: appendTo takes an int, appendClose does not.
 */
package ndrive;

public interface Formattable
{
    void appendClose(StringBuilder p0);
    
    void appendTo(StringBuilder p0, int p1);
}
