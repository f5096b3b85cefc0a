package ndrive;

public interface ExtendedMarker extends Mapper
{
}
