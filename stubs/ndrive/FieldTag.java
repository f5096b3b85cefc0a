// Stand-in for the Firebase encoders' protobuf field annotation: the field's tag number.
package ndrive;

public @interface FieldTag {
    int tag();
}
