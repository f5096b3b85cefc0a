package ndrive;

/** A road warning's hazardous-goods class, sent by the engine as Hazmat1 to Hazmat10. */
public enum HazmatClass {
    Hazmat1,
    Hazmat2,
    Hazmat3,
    Hazmat4,
    Hazmat5,
    Hazmat6,
    Hazmat7,
    Hazmat8,
    Hazmat9,
    Hazmat10
}
