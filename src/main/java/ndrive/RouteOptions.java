/*
 * An immutable, serializable set of route options: route mode, vehicle type with its dimensions
 * and load, hazmat and RV class codes, traffic use and two sets of avoid data. The int codes map
 * to names only in toString: mode 1 is FASTEST and 2 is SHORTEST, vehicle types run 1 to 6, and
 * hazmat and RV types run 1 to 11. pedestrian is derived once in the constructor from vehicle type
 * 6. Equality and hashing cover every field except that derived flag.
 */
package ndrive;

import java.io.Serializable;

public final class RouteOptions implements Serializable {
   /**
    * Route mode code: 1 prints as FASTEST, 2 as SHORTEST and anything else as null. The short
    * constructor uses 1.
    */
   public final int mode;

   /**
    * Vehicle type code, named 1 to 6 in toString; the value 6 also sets pedestrian.
    */
   public final int vehicleType;

   public final RouteFlags allows;

   /**
    * From here on the boxed fields are optional: null means not given and hashes as 0.
    */
   public final Boolean useTraffic;

   public final Double weight;

   public final Double height;

   public final Double width;

   public final Double length;

   public final Integer numAxles;

   /**
    * Hazmat class code, named 1 to 11 in toString. The short constructor passes 0, which hashes as
    * 0 without calling EnumUtil.
    */
   public final int hazmat;

   /**
    * RV class code, named 1 to 11 in toString. 0 hashes as 0, the same as hazmat.
    */
   public final int rvType;

   public final Integer numTrailers;

   public final Integer numPropaneBottles;

   public final Double propaneBottleSize;

   /**
    * Both avoid-data fields are dereferenced in hashCode, so they must be non-null. The short
    * constructor supplies two newly built AvoidData objects.
    */
   public final AvoidData detourData;

   public final AvoidData permanentAvoidData;

   /**
    * This flag is derived from vehicleType, not passed in. Leaving it out of equals and hashCode
    * stays consistent because its value always follows from vehicleType.
    */
   public final boolean pedestrian;


   /**
    * Stores each argument as given, without checks. allows is hashed without a null guard, so it
    * must be non-null for hashCode to work.
    */
   public RouteOptions(int mode, int vehicleType, RouteFlags allows, Boolean useTraffic, Double weight, Double height, Double width, Double length, Integer numAxles, int hazmat, int rvType, Integer numTrailers, Integer numPropaneBottles, Double propaneBottleSize, AvoidData detourData, AvoidData permanentAvoidData) {
      this.mode = mode;
      this.vehicleType = vehicleType;
      this.allows = allows;
      this.useTraffic = useTraffic;
      this.weight = weight;
      this.height = height;
      this.width = width;
      this.length = length;
      this.numAxles = numAxles;
      this.hazmat = hazmat;
      this.rvType = rvType;
      this.numTrailers = numTrailers;
      this.numPropaneBottles = numPropaneBottles;
      this.propaneBottleSize = propaneBottleSize;
      this.detourData = detourData;
      this.permanentAvoidData = permanentAvoidData;
      boolean isPedestrian;
      // For example, vehicleType 6 gives pedestrian true, while 3 (CAR) gives false.
      if(vehicleType == 6) {
         isPedestrian = true;
      } else {
         isPedestrian = false;
      }

      this.pedestrian = isPedestrian;
   }

   /**
    * The convenience form sets mode 1, no traffic flag or dimensions, hazmat and RV type 0, and
    * two new AvoidData objects.
    */
   public RouteOptions(int vehicleType, RouteFlags allows) {
      this(1, vehicleType, allows, null, null, null, null, null, null, 0, 0, null, null, null, new AvoidData(), new AvoidData());
   }

   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         result = false;
         if(other instanceof RouteOptions) {
            RouteOptions options = (RouteOptions)other;
            // Fields are compared in declaration order, and the first mismatch returns false at
            // once; the helper StringUtils2.areEqual handles every reference-typed field.
            if(this.mode != options.mode) {
               return false;
            }

            if(this.vehicleType != options.vehicleType) {
               return false;
            }

            if(!StringUtils2.areEqual(this.allows, options.allows)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.useTraffic, options.useTraffic)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.weight, options.weight)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.height, options.height)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.width, options.width)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.length, options.length)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.numAxles, options.numAxles)) {
               return false;
            }

            if(this.hazmat != options.hazmat) {
               return false;
            }

            if(this.rvType != options.rvType) {
               return false;
            }

            if(!StringUtils2.areEqual(this.numTrailers, options.numTrailers)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.numPropaneBottles, options.numPropaneBottles)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.propaneBottleSize, options.propaneBottleSize)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.detourData, options.detourData)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.permanentAvoidData, options.permanentAvoidData)) {
               return false;
            }

            return true;
         }
      }

      return result;
   }

   public final int hashCode() {
      int bottleSizeHash = 0;
      // Mode and vehicle type always go through EnumUtil.hashOf, whereas hazmat and rvType do so
      // only when non-zero.
      int modeHash = EnumUtil.hashOf(this.mode);
      int vehicleHash = EnumUtil.hashOf(this.vehicleType);
      int allowsHash = this.allows.hashCode();
      int trafficHash;
      if(this.useTraffic == null) {
         trafficHash = 0;
      } else {
         trafficHash = this.useTraffic.hashCode();
      }

      int weightHash;
      if(this.weight == null) {
         weightHash = 0;
      } else {
         weightHash = this.weight.hashCode();
      }

      int heightHash;
      if(this.height == null) {
         heightHash = 0;
      } else {
         heightHash = this.height.hashCode();
      }

      int widthHash;
      if(this.width == null) {
         widthHash = 0;
      } else {
         widthHash = this.width.hashCode();
      }

      int lengthHash;
      if(this.length == null) {
         lengthHash = 0;
      } else {
         lengthHash = this.length.hashCode();
      }

      int axlesHash;
      if(this.numAxles == null) {
         axlesHash = 0;
      } else {
         axlesHash = this.numAxles.hashCode();
      }

      int hazmatValue = this.hazmat;
      int rvHash = 0;
      int hazmatHash;
      // A zero code hashes as 0, matching how null boxed fields are treated.
      if(hazmatValue == 0) {
         hazmatHash = 0;
      } else {
         hazmatHash = EnumUtil.hashOf(this.hazmat);
      }

      if(this.rvType != 0) {
         rvHash = EnumUtil.hashOf(this.rvType);
      }

      int trailersHash;
      if(this.numTrailers == null) {
         trailersHash = 0;
      } else {
         trailersHash = this.numTrailers.hashCode();
      }

      int bottlesHash;
      if(this.numPropaneBottles == null) {
         bottlesHash = 0;
      } else {
         bottlesHash = this.numPropaneBottles.hashCode();
      }

      if(this.propaneBottleSize != null) {
         bottleSizeHash = this.propaneBottleSize.hashCode();
      }

      // A standard fold with multiplier 31: each field's hash is added after multiplying the
      // running total by 31. For example, with mode and vehicle hashes m and v, the first step
      // gives m*31+v. The int arithmetic wraps silently on overflow.
      return ((((((((((((((modeHash * 31 + vehicleHash) * 31 + allowsHash) * 31 + trafficHash) * 31 + weightHash) * 31 + heightHash) * 31 + widthHash) * 31 + lengthHash) * 31 + axlesHash) * 31 + hazmatHash) * 31 + rvHash) * 31 + trailersHash) * 31 + bottlesHash) * 31 + bottleSizeHash) * 31 + this.detourData.hashCode()) * 31 + this.permanentAvoidData.hashCode();
   }

   public final String toString() {
      // Codes outside the named ranges print as the text null rather than failing; for example,
      // mode 3 shows mode=null.
      StringBuilder builder = (new StringBuilder("RouteOptions(mode=")).append(this.mode != 1 ? (this.mode != 2 ? "null" : "SHORTEST") : "FASTEST").append(", vehicleType=");
      String label;
      // The label variable is appended right after this switch and is reused later for the RV
      // type.
      switch(this.vehicleType) {
      case 1:
         label = "TRUCK";
         break;
      case 2:
         label = "RV";
         break;
      case 3:
         label = "CAR";
         break;
      case 4:
         label = "BUS";
         break;
      case 5:
         label = "CAR_LIGHT_TRUCK";
         break;
      case 6:
         label = "PEDESTRIAN";
         break;
      default:
         label = "null";
         break;
      }

      builder = builder.append(label).append(", allows=").append(this.allows).append(", useTraffic=").append(this.useTraffic).append(", weight=").append(this.weight).append(", height=").append(this.height).append(", width=").append(this.width).append(", length=").append(this.length).append(", numAxles=").append(this.numAxles).append(", hazmat=");
      String hazmatLabel;
      switch(this.hazmat) {
      case 1:
         hazmatLabel = "NONE";
         break;
      case 2:
         hazmatLabel = "EXPLOSIVES";
         break;
      case 3:
         hazmatLabel = "GASES";
         break;
      case 4:
         hazmatLabel = "FLAMMABLE_LIQUIDS";
         break;
      case 5:
         hazmatLabel = "FLAMMABLE_SOLIDS";
         break;
      case 6:
         hazmatLabel = "OXIDIZERS";
         break;
      case 7:
         hazmatLabel = "POISON";
         break;
      case 8:
         hazmatLabel = "RADIOACTIVE";
         break;
      case 9:
         hazmatLabel = "CORROSIVES";
         break;
      case 10:
         hazmatLabel = "PIH";
         break;
      case 11:
         hazmatLabel = "OTHER";
         break;
      default:
         hazmatLabel = "null";
         break;
      }

      builder = builder.append(hazmatLabel).append(", rvType=");
      // Overwriting label here is fine because its vehicle-type value has already been appended.
      switch(this.rvType) {
      case 1:
         label = "CLASS_A";
         break;
      case 2:
         label = "CLASS_A_TAG_AXLE";
         break;
      case 3:
         label = "CLASS_B";
         break;
      case 4:
         label = "CLASS_C";
         break;
      case 5:
         label = "CLASS_C_SUPER";
         break;
      case 6:
         label = "FIFTH_WHEEL";
         break;
      case 7:
         label = "HYBRID_TRAILER";
         break;
      case 8:
         label = "POP_UP_TRAILER";
         break;
      case 9:
         label = "TOY_HAULER_TRAILER";
         break;
      case 10:
         label = "TRAVEL_TRAILER";
         break;
      case 11:
         label = "RV_CAMPER";
         break;
      default:
         label = "null";
         break;
      }

      // Boxed fields and avoid data are appended as objects, so a null prints as null.
      return builder.append(label).append(", numTrailers=").append(this.numTrailers).append(", numPropaneBottles=").append(this.numPropaneBottles).append(", propaneBottleSize=").append(this.propaneBottleSize).append(", detourData=").append(this.detourData).append(", permanentAvoidData=").append(this.permanentAvoidData).append(')').toString();
   }
}
