package ndrive;

/**
 * A stored record with an id: a product the user holds (keyed by id for the licence queries) or an
 * engine event with a name and an end time. As a row of the model table (ModelDao) it is a device
 * seen in a Bluetooth or Wi-Fi scan; its fields are the table's columns, in order.
 */
public class ProductRecord extends CamperBase {
    public static final ModelTable TABLE = new ModelTable();

    public final long abandon;
    public final long abbreviation;
    public final String address;
    public final String bindingsAlreadyCleared;
    public final Integer carsInTraffic;
    public final String dashboardPresenter;
    public final Long highway;
    public final long mapColorsSetting;
    public final long domainAppAndroid;
    public final boolean failedOffers;
    public final String maximizedSubject;
    public final boolean backEndPoints;
    public final String accept;

    public ProductRecord(long abandon, long abbreviation, String address, String bindingsAlreadyCleared, Integer carsInTraffic, String dashboardPresenter, Long highway, long mapColorsSetting, long domainAppAndroid, boolean failedOffers, String maximizedSubject, boolean backEndPoints, String accept) {
        this.abandon = abandon;
        this.abbreviation = abbreviation;
        this.address = address;
        this.bindingsAlreadyCleared = bindingsAlreadyCleared;
        this.carsInTraffic = carsInTraffic;
        this.dashboardPresenter = dashboardPresenter;
        this.highway = highway;
        this.mapColorsSetting = mapColorsSetting;
        this.domainAppAndroid = domainAppAndroid;
        this.failedOffers = failedOffers;
        this.maximizedSubject = maximizedSubject;
        this.backEndPoints = backEndPoints;
        this.accept = accept;
    }

    /** A new scan record: the id is given on insert, and it is not yet sent. */
    public ProductRecord(long abbreviation, String address, String bindingsAlreadyCleared, Integer carsInTraffic, String dashboardPresenter, Long highway, long mapColorsSetting, long domainAppAndroid, boolean failedOffers, String maximizedSubject) {
        this(0L, abbreviation, address, bindingsAlreadyCleared, carsInTraffic, dashboardPresenter, highway, mapColorsSetting, domainAppAndroid, failedOffers, maximizedSubject, false, null);
    }

    @Override
    public ModelTable getFactory() {
        return TABLE;
    }

    @Override
    public long getId() {
        return abandon;
    }

    public String name() {
        return bindingsAlreadyCleared;
    }

    public long end() {
        return mapColorsSetting;
    }
}
