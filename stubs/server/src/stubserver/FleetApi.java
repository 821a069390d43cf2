package stubserver;

/** Stand-in endpoints of this area (filled by the area's helper). */
public class FleetApi {
    static void register(StubServer s) {
    }
}
