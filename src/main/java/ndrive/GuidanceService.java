package ndrive;

/** The app service for turn-by-turn guidance, injected into AidlService by type; AidlService calls none of its members. */
public interface GuidanceService {
}
