/*
 * Makes instances of the class held in type, which must be set first. create calls its no-argument
 * constructor through Class.newInstance, and construct goes through InstanceAllocator. A failure
 * in either is rethrown as RuntimeException, and construct's adds a hint message.
 */
package ndrive;

public final class ReflectiveFactory implements InstanceFactory, InstanceConstructor {
	public Class type;

	@Override
	public Instantiable create() {
		try {
			return (Instantiable) this.type.newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public Object construct() {
		Class type = this.type;
		try {
			return InstanceAllocator.INSTANCE.newInstance(type);
		} catch (Exception e) {
			throw new RuntimeException("Unable to create instance of " + type + ". "
					+ "Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args "
					+ "constructor may fix this problem.", e);
		}
	}
}
