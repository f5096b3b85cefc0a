package ndrive;

/** How a toll warning's toll is taken (the engine's structure_type names). */
public enum StructureType {
    FixedFee,
    ObtainTicket,
    PayTicket,
    Electronic
}
