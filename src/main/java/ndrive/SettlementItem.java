/*
 * ResponseData of type SETTLEMENT that fills the arguments it does not take with two nulls, 5 and
 * 4864.
 */
package ndrive;

import java.util.List;

public final class SettlementItem extends ResponseData{

	public SettlementItem(String xref, String address, String summary, String phone, List type, String contact, String webSite, Long locationId, AddressText coordinates, Float distance) {
		
		super(xref, address, summary, AddressType.SETTLEMENT, phone, type, contact, webSite, null, locationId, 5, null, coordinates, distance, 4864);
	}

}
