package ndrive;

public interface ExtendedMarker extends Reducer
{
}
