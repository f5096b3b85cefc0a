package ndrive;

public interface Marker5 {
}
