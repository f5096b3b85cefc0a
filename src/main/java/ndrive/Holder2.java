package ndrive;

public interface Holder2 {
   HeldValue get();
}
