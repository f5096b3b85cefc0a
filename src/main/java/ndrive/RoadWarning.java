/*
 * An immutable road-warning value with an id, a distance, a sign type, four attribute lists, many
 * optional strings, a JSON payload and three small integer codes. The constructor sets each final
 * field once. equals compares every field, and hashCode folds every field into a 31-based running
 * hash in the same order. toString prints every field and turns each integer code into a name.
 * hashCode calls id and type directly without a null check, so both must be non-null before an
 * instance is hashed.
 */
package ndrive;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public final class RoadWarning implements Serializable {
   public final String id;
   public final float distance;
   public final WarningSignType type;
   public final List hazmat;
   public final List structureType;
   public final List tollFeatureType;
   public final List paymentType;
   public final String signDuration;
   public final String signPreWarning;
   public final String signTypeValue;
   public final String signValidityTime;
   public final String location;
   public final String typeAndDistance;
   public final String countryId;
   public final String stateProvinceId;
   public final String stateProvinceName;
   /**
    * The restriction amount, kept as text; restrictionUnits holds its unit code.
    */
   public final String restrictionValue;
   /**
    * Unit code for restrictionValue: toString prints 1, 2 and 3 as CM, KG and HG. A value of 0
    * adds nothing to the hash.
    */
   public final int restrictionUnits;
   public final String name;
   public final String indexManagerIndexId;
   public final String indexManagerItemId;
   /**
    * A raw JSON payload that is compared and hashed as a whole; null hashes to 0.
    */
   public final JSONObject indexManagerJson;
   /**
    * Camera code: toString prints 1 as RedLight, 2 as Speed and 3 as RedLightAndSpeed.
    */
   public final int cameraType;
   public final String speedLimit;
   /**
    * Unit code for speedLimit: toString prints 1 as KPH and 2 as MPH. The limit itself is kept as
    * text.
    */
   public final int speedLimitUnit;

   /**
    * Stores each argument in the field of the same name without checks or conversion. The lists
    * and the JSON object keep the caller's references rather than copies, so later changes the
    * caller makes to them show through.
    */
   public RoadWarning(String id, float distance, WarningSignType type, List hazmat, List structureType, List tollFeatureType, List paymentType, String signDuration, String signPreWarning, String signTypeValue, String signValidityTime, String location, String typeAndDistance, String countryId, String stateProvinceId, String stateProvinceName, String restrictionValue, int restrictionUnits, String name, String indexManagerIndexId, String indexManagerItemId, JSONObject indexManagerJson, int cameraType, String speedLimit, int speedLimitUnit) {
      this.id = id;
      this.distance = distance;
      this.type = type;
      this.hazmat = hazmat;
      this.structureType = structureType;
      this.tollFeatureType = tollFeatureType;
      this.paymentType = paymentType;
      this.signDuration = signDuration;
      this.signPreWarning = signPreWarning;
      this.signTypeValue = signTypeValue;
      this.signValidityTime = signValidityTime;
      this.location = location;
      this.typeAndDistance = typeAndDistance;
      this.countryId = countryId;
      this.stateProvinceId = stateProvinceId;
      this.stateProvinceName = stateProvinceName;
      this.restrictionValue = restrictionValue;
      this.restrictionUnits = restrictionUnits;
      this.name = name;
      this.indexManagerIndexId = indexManagerIndexId;
      this.indexManagerItemId = indexManagerItemId;
      this.indexManagerJson = indexManagerJson;
      this.cameraType = cameraType;
      this.speedLimit = speedLimit;
      this.speedLimitUnit = speedLimitUnit;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal without any field being read.
      if (this == other) {
         return true;
      }
      // Null and objects of other types fail here, so an instance is never equal to null.
      if (!(other instanceof RoadWarning)) {
         return false;
      }
      RoadWarning warning = (RoadWarning)other;
      if (!StringUtils2.areEqual(this.id, warning.id)) {
         return false;
      }
      // Float.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different, which a
      // plain == would not.
      if (Float.compare(this.distance, warning.distance) != 0) {
         return false;
      }
      // type is matched by reference, not by equals.
      if (this.type != warning.type) {
         return false;
      }
      if (!StringUtils2.areEqual(this.hazmat, warning.hazmat)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.structureType, warning.structureType)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.tollFeatureType, warning.tollFeatureType)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.paymentType, warning.paymentType)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.signDuration, warning.signDuration)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.signPreWarning, warning.signPreWarning)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.signTypeValue, warning.signTypeValue)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.signValidityTime, warning.signValidityTime)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.location, warning.location)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.typeAndDistance, warning.typeAndDistance)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.countryId, warning.countryId)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.stateProvinceId, warning.stateProvinceId)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.stateProvinceName, warning.stateProvinceName)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.restrictionValue, warning.restrictionValue)) {
         return false;
      }
      if (this.restrictionUnits != warning.restrictionUnits) {
         return false;
      }
      if (!StringUtils2.areEqual(this.name, warning.name)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.indexManagerIndexId, warning.indexManagerIndexId)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.indexManagerItemId, warning.indexManagerItemId)) {
         return false;
      }
      if (!StringUtils2.areEqual(this.indexManagerJson, warning.indexManagerJson)) {
         return false;
      }
      if (this.cameraType != warning.cameraType) {
         return false;
      }
      if (!StringUtils2.areEqual(this.speedLimit, warning.speedLimit)) {
         return false;
      }
      // Reaching this point means every earlier field matched.
      return this.speedLimitUnit == warning.speedLimitUnit;
   }

   @Override
   public final int hashCode() {
      // The seed is id's hash times 31, with distance mixed in through FormatUtil.mixFloat; id
      // must not be null here.
      int result = FormatUtil.mixFloat(this.id.hashCode() * 31, 31, this.distance);
      // type.hashCode is called directly, so type must be non-null; the sum is then multiplied by
      // 31 for the next field.
      result = (this.type.hashCode() + result) * 31;
      // Each of the four lists is folded in by HashUtils.mix with factor 31, in the same order
      // that equals checks them.
      result = HashUtils.mix(this.hazmat, result, 31);
      result = HashUtils.mix(this.structureType, result, 31);
      result = HashUtils.mix(this.tollFeatureType, result, 31);
      result = HashUtils.mix(this.paymentType, result, 31);
      // Each nullable string adds its hash, or 0 when null, and the sum is multiplied by 31. For
      // example, a running value of 10 with a null signDuration becomes (10 + 0) * 31 = 310. Int
      // arithmetic wraps silently on overflow.
      result = (result + (this.signDuration == null ? 0 : this.signDuration.hashCode())) * 31;
      result = (result + (this.signPreWarning == null ? 0 : this.signPreWarning.hashCode())) * 31;
      result = (result + (this.signTypeValue == null ? 0 : this.signTypeValue.hashCode())) * 31;
      result = (result + (this.signValidityTime == null ? 0 : this.signValidityTime.hashCode())) * 31;
      result = (result + (this.location == null ? 0 : this.location.hashCode())) * 31;
      result = (result + (this.typeAndDistance == null ? 0 : this.typeAndDistance.hashCode())) * 31;
      result = (result + (this.countryId == null ? 0 : this.countryId.hashCode())) * 31;
      result = (result + (this.stateProvinceId == null ? 0 : this.stateProvinceId.hashCode())) * 31;
      result = (result + (this.stateProvinceName == null ? 0 : this.stateProvinceName.hashCode())) * 31;
      result = (result + (this.restrictionValue == null ? 0 : this.restrictionValue.hashCode())) * 31;
      // Code 0 adds 0, and any other code adds EnumUtil.hashOf(code) before the multiply.
      result = (result + (this.restrictionUnits == 0 ? 0 : EnumUtil.hashOf(this.restrictionUnits))) * 31;
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      result = (result + (this.indexManagerIndexId == null ? 0 : this.indexManagerIndexId.hashCode())) * 31;
      result = (result + (this.indexManagerItemId == null ? 0 : this.indexManagerItemId.hashCode())) * 31;
      result = (result + (this.indexManagerJson == null ? 0 : this.indexManagerJson.hashCode())) * 31;
      result = (result + (this.cameraType == 0 ? 0 : EnumUtil.hashOf(this.cameraType))) * 31;
      result = (result + (this.speedLimit == null ? 0 : this.speedLimit.hashCode())) * 31;
      // The last field is added without a final multiply by 31.
      return result + (this.speedLimitUnit == 0 ? 0 : EnumUtil.hashOf(this.speedLimitUnit));
   }

   @Override
   public final String toString() {
      return "Cor3Warning(id=" + this.id + ", distance=" + this.distance + ", type=" + this.type + ", hazmat=" + this.hazmat + ", structureType=" + this.structureType + ", tollFeatureType=" + this.tollFeatureType + ", paymentType=" + this.paymentType + ", signDuration=" + this.signDuration + ", signPreWarning=" + this.signPreWarning + ", signTypeValue=" + this.signTypeValue + ", signValidityTime=" + this.signValidityTime + ", location=" + this.location + ", typeAndDistance=" + this.typeAndDistance + ", countryId=" + this.countryId + ", stateProvinceId=" + this.stateProvinceId + ", stateProvinceName=" + this.stateProvinceName + ", restrictionValue=" + this.restrictionValue + ", restrictionUnits=" + (this.restrictionUnits == 1 ? "CM" : (this.restrictionUnits == 2 ? "KG" : (this.restrictionUnits == 3 ? "HG" : "null"))) + ", name=" + this.name + ", indexManagerIndexId=" + this.indexManagerIndexId + ", indexManagerItemId=" + this.indexManagerItemId + ", indexManagerJson=" + this.indexManagerJson + ", cameraType=" + (this.cameraType == 1 ? "RedLight" : (this.cameraType == 2 ? "Speed" : (this.cameraType == 3 ? "RedLightAndSpeed" : "null"))) + ", speedLimit=" + this.speedLimit + ", speedLimitUnit=" + (this.speedLimitUnit == 1 ? "KPH" : (this.speedLimitUnit == 2 ? "MPH" : "null")) + ')';
   }
}
