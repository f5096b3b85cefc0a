/*
 * Turns a key into a DeferredStream layered over the handle observed from the MapDownloader store.
 * A TaskLambda holding this source and the key is wrapped in a TaggedFunction, joined to that
 * handle in a Pipeline, then mapped by a ResponseMapper. release does nothing.
 */
package ndrive;

public final class ComponentSource implements KeyedSource {

	public final MapDownloader component;

	public ComponentSource(MapDownloader component) {
		this.component = component;
	}

	@Override
	public final DeferredStream load(TagInterface key) {

		Handle handle = component.getStore().observe();
		TaskLambda lambda = new TaskLambda(this, 2, key);
		TaggedFunction functions = new TaggedFunction(lambda, 29);
		Pipeline pipeline = new Pipeline(handle, functions, 0);
		ResponseMapper mapper = new ResponseMapper(pipeline, 5);
		return new DeferredStream(mapper);

	}

	@Override
	public final void release() {
	}

}
