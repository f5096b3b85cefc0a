// Stand-in for the id provider interface of the library ConstantIdProvider comes from (not served here); the calls ConstantIdProvider implements.
package ndrive;



public interface IdProvider {
    int getId();
}
