package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class StreamSelector extends Lambda implements Invoker {

	public final int kind;
	public final LicenseStateHolder owner;

	public StreamSelector(LicenseStateHolder licenseStateHolder, int kind) {
		super(1);
		this.kind = kind;
		this.owner = licenseStateHolder;
	}

	@Override
	public final Object invoke(Object arg) {
		// Kinds 0-3 emit offers, products, licenses or features one item at a time. Any other kind
		// yields the status in a single Handle. arg is only cast to Unit.
		switch (kind) {
			case 0:
				Unit unit1 = (Unit) arg;
				return Observable2.fromIterable((Iterable) owner.licensing.getOffers());
			case 1:
				Unit unit2 = (Unit) arg;
				return Observable2.fromIterable((Iterable) owner.licensing.getProducts());
			case 2:
				Unit unit3 = (Unit) arg;
				return Observable2.fromIterable((Iterable) owner.licensing.getLicenses());
			case 3:
				Unit unit4 = (Unit) arg;
				return Observable2.fromIterable((Iterable) owner.licensing.getFeatures());
			default:
				Unit unit5 = (Unit) arg;
				return Handle.of(owner.licensing.getStatus());
		}
	}
}
