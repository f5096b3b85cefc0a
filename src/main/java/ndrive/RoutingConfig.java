/*
 * Holds nine optional groups of routing settings and turns them into one PlaceSelectionState
 * request in buildRequest. Each null group, and each null field inside a group, falls back to a
 * fixed default. The request is stamped with the current time, both as milliseconds and as
 * formatted text. It also carries the caller's settings and cache key. Equality and hashing cover
 * all nine fields, and a null group hashes as 0.
 */
package ndrive;

public final class RoutingConfig {
   /**
    * The client id is read only by equals and hashCode; buildRequest never uses it.
    */
   public final Long clientId;

   public final ToggleOptions toggles;

   public final VehicleOptions vehicleOptions;

   public final RouteBuilder routeParams;

   public final GuidanceOptions guidanceOptions;

   public final NullableSettings zoneOptions;

   public final SegmentOptions segmentOptions;

   public final OptionalFlags pathOptions;

   public final EngineSettings requestConfig;


   public RoutingConfig(Long clientId, ToggleOptions toggles, VehicleOptions vehicleOptions, RouteBuilder routeParams, GuidanceOptions guidanceOptions, NullableSettings zoneOptions, SegmentOptions segmentOptions, OptionalFlags pathOptions, EngineSettings requestConfig) {
      this.clientId = clientId;
      this.toggles = toggles;
      this.vehicleOptions = vehicleOptions;
      this.routeParams = routeParams;
      this.guidanceOptions = guidanceOptions;
      this.zoneOptions = zoneOptions;
      this.segmentOptions = segmentOptions;
      this.pathOptions = pathOptions;
      this.requestConfig = requestConfig;
   }

   /**
    * Reads the groups in a fixed order and builds one settings object per group. The single
    * enabled variable is reused across groups and is reset each time, either from that group's own
    * flag or to true.
    */
   public final PlaceSelectionState buildRequest(RequestSettings settings, CacheKey4 cacheKey) {
      // The time is read once, so the request's milliseconds and its formatted text describe the
      // same instant.
      long now = System.currentTimeMillis();
      ToggleOptions toggleOptions = this.toggles;
      boolean enabled;
      SegmentSettings segmentSettings;
      if(toggleOptions != null) {
         Boolean toggleEnabled = toggleOptions.enabled;
         // A null flag counts as enabled, so only an explicit false turns this off; a null toggles
         // group also gives enabled true.
         if(toggleEnabled != null) {
            enabled = toggleEnabled.booleanValue();
         } else {
            enabled = true;
         }

         segmentSettings = new SegmentSettings(enabled);
      } else {
         segmentSettings = new SegmentSettings(true);
      }

      VehicleOptions vehicle = this.vehicleOptions;
      CustomSettings customSettings;
      if(vehicle != null) {
         Boolean vehicleEnabled = vehicle.enabled;
         if(vehicleEnabled != null) {
            enabled = vehicleEnabled.booleanValue();
         } else {
            enabled = true;
         }

         Integer countValue = vehicle.count;
         int count;
         if(countValue != null) {
            count = countValue.intValue();
         } else {
            // The vehicle group defaults to count 2 and the fixed limit below. The label has no
            // default and may stay null.
            count = 2;
         }

         Long limitValue = vehicle.limit;
         long limit;
         if(limitValue != null) {
            limit = limitValue.longValue();
         } else {
            limit = 89192077L;
         }

         customSettings = new CustomSettings(enabled, count, vehicle.label, limit);
      } else {
         // These literals match the per-field defaults above, so a missing vehicle group builds
         // the same settings as one whose fields are all null.
         customSettings = new CustomSettings(true, 2, null, 89192077L);
      }

      RouteBuilder builder = this.routeParams;
      ActionSettings actionSettings;
      if(builder != null) {
         actionSettings = builder.build();
      } else {
         // An all-null RouteBuilder is built here so that actionSettings is still produced when no
         // route params were set.
         actionSettings = (new RouteBuilder(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)).build();
      }

      GuidanceOptions guidance = this.guidanceOptions;
      GuidanceOptions options = guidance;
      if(guidance == null) {
         // An all-null GuidanceOptions takes the place of a missing group, so the per-field
         // fallbacks below treat a missing group and missing fields the same way.
         options = new GuidanceOptions(null, null, null, null, null, null, null, null, null, null);
      }

      Boolean guidanceEnabled = options.enabled;
      if(guidanceEnabled != null) {
         enabled = guidanceEnabled.booleanValue();
      } else {
         enabled = true;
      }

      Long thresholdAValue = options.thresholdA;
      long thresholdA;
      if(thresholdAValue != null) {
         thresholdA = thresholdAValue.longValue();
      } else {
         // The three thresholds share one default. For example, if only thresholdB is set to 100,
         // then A and C take the default while B is 100.
         thresholdA = 37058L;
      }

      Long thresholdBValue = options.thresholdB;
      long thresholdB;
      if(thresholdBValue != null) {
         thresholdB = thresholdBValue.longValue();
      } else {
         thresholdB = 37058L;
      }

      Long thresholdCValue = options.thresholdC;
      long thresholdC;
      if(thresholdCValue != null) {
         thresholdC = thresholdCValue.longValue();
      } else {
         thresholdC = 37058L;
      }

      Integer levelValue = options.level;
      int level;
      if(levelValue != null) {
         level = levelValue.intValue();
      } else {
         level = 14;
      }

      Long distanceValue = options.distance;
      long distance;
      if(distanceValue != null) {
         distance = distanceValue.longValue();
      } else {
         distance = 5668221L;
      }

      long interval;
      Long intervalValue = options.interval;
      if(intervalValue != null) {
         interval = intervalValue.longValue();
      } else {
         interval = 88118833L;
      }

      long timeout;
      Long timeoutValue = options.timeout;
      if(timeoutValue != null) {
         timeout = timeoutValue.longValue();
      } else {
         timeout = 122573L;
      }

      Integer guidanceCountValue = options.count;
      int guidanceCount;
      if(guidanceCountValue != null) {
         guidanceCount = guidanceCountValue.intValue();
      } else {
         guidanceCount = 2;
      }

      String modeValue = options.mode;
      String mode = modeValue;
      if(modeValue == null) {
         // Without a mode, one is built by joining three string settings with a comma separator.
         mode = CollectionUtils2.joinToString(ListFactory.listOf(new String[]{SettingsHolder.getString("bottom_scroll"), SettingsHolder.getString("bounds"), SettingsHolder.getString("canceled")}), ",", null, null, null, 62);
      }

      String endpoint = settings.endpoint;
      // The endpoint is the only value from the caller's settings that goes into the guidance
      // metadata.
      FileMetadata metadata = new FileMetadata(enabled, thresholdA, thresholdB, thresholdC, level, distance, interval, timeout, guidanceCount, mode, endpoint);
      NullableSettings zones = this.zoneOptions;
      InitialSettings initialSettings;
      if(zones != null) {
         initialSettings = zones.toConfig();
      } else {
         initialSettings = (new NullableSettings(null, null, null, null, null, null, null, null, null, null, null, null, null, null)).toConfig();
      }

      SegmentOptions segments = this.segmentOptions;
      TrialsSettings trialsSettings;
      if(segments != null) {
         Boolean segmentsEnabled = segments.enabled;
         if(segmentsEnabled != null) {
            enabled = segmentsEnabled.booleanValue();
         } else {
            enabled = true;
         }

         Long minTimeValue = segments.minTime;
         long minTime;
         if(minTimeValue != null) {
            minTime = minTimeValue.longValue();
         } else {
            // Segment timing defaults: minTime falls back to a negative value, while maxTime falls
            // back to a large positive one.
            minTime = -12L;
         }

         Long maxTimeValue = segments.maxTime;
         long maxTime;
         if(maxTimeValue != null) {
            maxTime = maxTimeValue.longValue();
         } else {
            maxTime = 173501900L;
         }

         trialsSettings = new TrialsSettings(enabled, minTime, maxTime);
      } else {
         trialsSettings = new TrialsSettings(true, -12L, 173501900L);
      }

      OptionalFlags flags = this.pathOptions;
      OutputSettings outputSettings;
      if(flags != null) {
         // Here enabled comes from firstFlag, and secondFlag is read separately below; both
         // default to true.
         Boolean firstFlagValue = flags.firstFlag;
         if(firstFlagValue != null) {
            enabled = firstFlagValue.booleanValue();
         } else {
            enabled = true;
         }

         Long firstIdValue = flags.firstId;
         long firstId;
         long secondId;
         if(firstIdValue != null) {
            firstId = firstIdValue.longValue();
         } else {
            firstId = 46737070L;
         }

         Integer flagCountValue = flags.count;
         int flagCount;
         if(flagCountValue != null) {
            flagCount = flagCountValue.intValue();
         } else {
            flagCount = 7;
         }

         Long secondIdValue = flags.secondId;
         if(secondIdValue != null) {
            secondId = secondIdValue.longValue();
         } else {
            secondId = 48217L;
         }

         Boolean secondFlagValue = flags.secondFlag;
         boolean secondFlag;
         if(secondFlagValue != null) {
            secondFlag = secondFlagValue.booleanValue();
         } else {
            secondFlag = true;
         }

         // The argument order differs from the read order: secondFlag goes third and flagCount
         // fourth, and the last argument is always false.
         outputSettings = new OutputSettings(enabled, firstId, secondFlag, flagCount, secondId, false);
      } else {
         // These literals must stay equal to the per-field defaults above, so a missing group and
         // an empty group build the same output settings.
         outputSettings = new OutputSettings(true, 46737070L, true, 7, 48217L, false);
      }

      EngineSettings engine = this.requestConfig;
      ResultSettings resultSettings;
      if(engine != null) {
         resultSettings = engine.toSettings();
      } else {
         resultSettings = (new EngineSettings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)).toSettings();
      }

      String formattedTime = CursorUtil.format(now);
      // 6023 is passed as given as the first argument. The remaining arguments are the time, its
      // text form, the caller's settings, the eight built groups and the cache key.
      return new PlaceSelectionState(6023L, now, formattedTime, settings, segmentSettings, customSettings, metadata, actionSettings, initialSettings, outputSettings, trialsSettings, resultSettings, cacheKey);
   }

   /**
    * Compares the nine groups in declaration order through StringUtils2.areEqual and returns false
    * at the first mismatch.
    */
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         result = false;
         if(other instanceof RoutingConfig) {
            RoutingConfig config = (RoutingConfig)other;
            if(!StringUtils2.areEqual(this.clientId, config.clientId)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.toggles, config.toggles)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.vehicleOptions, config.vehicleOptions)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.routeParams, config.routeParams)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.guidanceOptions, config.guidanceOptions)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.zoneOptions, config.zoneOptions)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.segmentOptions, config.segmentOptions)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.pathOptions, config.pathOptions)) {
               return false;
            }

            if(!StringUtils2.areEqual(this.requestConfig, config.requestConfig)) {
               return false;
            }

            return true;
         }
      }

      return result;
   }

   public final int hashCode() {
      int requestHash = 0;
      int clientHash;
      if(this.clientId == null) {
         clientHash = 0;
      } else {
         clientHash = this.clientId.hashCode();
      }

      int togglesHash;
      if(this.toggles == null) {
         togglesHash = 0;
      } else {
         togglesHash = this.toggles.hashCode();
      }

      int vehicleHash;
      if(this.vehicleOptions == null) {
         vehicleHash = 0;
      } else {
         vehicleHash = this.vehicleOptions.hashCode();
      }

      int routeHash;
      if(this.routeParams == null) {
         routeHash = 0;
      } else {
         routeHash = this.routeParams.hashCode();
      }

      int guidanceHash;
      if(this.guidanceOptions == null) {
         guidanceHash = 0;
      } else {
         guidanceHash = this.guidanceOptions.hashCode();
      }

      int zoneHash;
      if(this.zoneOptions == null) {
         zoneHash = 0;
      } else {
         zoneHash = this.zoneOptions.hashCode();
      }

      int segmentHash;
      if(this.segmentOptions == null) {
         segmentHash = 0;
      } else {
         segmentHash = this.segmentOptions.hashCode();
      }

      int pathHash;
      if(this.pathOptions == null) {
         pathHash = 0;
      } else {
         pathHash = this.pathOptions.hashCode();
      }

      if(this.requestConfig != null) {
         requestHash = this.requestConfig.hashCode();
      }

      // The same multiplier-31 fold, starting from clientHash. For example, if only clientId is
      // set and it hashes to 5, the result is 5 times 31 to the power 8, which wraps on int
      // overflow.
      return (((((((clientHash * 31 + togglesHash) * 31 + vehicleHash) * 31 + routeHash) * 31 + guidanceHash) * 31 + zoneHash) * 31 + segmentHash) * 31 + pathHash) * 31 + requestHash;
   }
}
