/*
 * Turns entity objects into the plain values a prepared SQLite statement takes. columns gives a
 * table's column names, values flattens a row object into an array in the same order, and bind
 * writes such an array into a statement's parameters, converting each Java value to the SQLite
 * type it binds as. Nothing here checks that a names array and a values array belong to the same
 * table, so a caller must pair them; placeSelectionValues and group flatten the one nested row
 * type into its 88 columns.
 */
package ndrive;

import androidx.sqlite.db.SupportSQLiteStatement;

/** The columns of the navigation-info tables the adapters write, and a row's values in that order. */
final class TableRows {
    /**
     * Holds only static helpers; the private constructor keeps it from being instantiated.
     */
    private TableRows() {
    }

    /**
     * Matches the exact, case-sensitive table name through a string switch; a null name throws
     * NullPointerException before any case is tried. Each call builds a fresh array.
     */
    static String[] columns(String table) {
        switch (table) {
            case "products":
                return new String[]{"abandon", "behavior", "abbreviation", "concrete_loader", "accept"};
            case "backdrop":
                return new String[]{"abandon", "can_send_subject", "avoids", "axles", "abbreviation", "accept", "back_end_points", "backdrop_overlay"};
            case "capacity":
                return new String[]{"abandon", "avoids", "axles", "accept", "deposit", "globally", "abbreviation", "back_end_points", "backdrop_overlay", "mini_header_action_icon_big"};
            case "old_state":
                return new String[]{"abandon", "alert", "abbreviation", "accept", "cache_dir_path", "favourite_point", "cancelable", "click_allow"};
            case "globe":
                return new String[]{"abandon", "avoids", "axles", "abbreviation", "accept", "back_end_points", "backdrop_overlay"};
            case "doc":
                return new String[]{"abandon", "avoids", "axles", "abbreviation", "accept", "back_end_points", "backdrop_overlay", "aborted"};
            case "forest":
                return new String[]{"abandon", "avoids", "axles", "night_mode", "abbreviation", "accept", "back_end_points", "backdrop_overlay"};
            case "footpaths":
                return new String[]{"abandon", "blvd", "avoids", "axles", "abbreviation", "accept", "back_end_points", "backdrop_overlay", "localized"};
            case "data":
                return new String[]{"abandon", "avoids", "axles", "accept", "closed", "custom_poi", "dashboard", "distance_to_destination", "downloading", "elements", "abbreviation", "back_end_points", "backdrop_overlay"};
            case "camper":
                return new String[]{"abandon", "avoids", "axles", "intersect", "climate", "abbreviation", "accept", "back_end_points", "backdrop_overlay"};
            case "channel_setting":
                return new String[]{"abandon", "absent", "applying_punctuation_normalization", "area_id", "background_texture", "banner_container", "camera_tilt", "connection_suspended_cause", "country_crossing", "delete", "detour_data", "back_end_points", "accept"};
            case "model":
                return new String[]{"abandon", "abbreviation", "address", "bindings_already_cleared", "cars_in_traffic", "dashboard_presenter", "highway", "map_colors_setting", "domain_app_android", "failed_offers", "maximized_subject", "back_end_points", "accept"};
            case "conversions":
                return new String[]{"abandon", "favourite_point", "coming", "lane_info", "focus", "accept_suggestion", "background_city_shadows", "nav_monitor_tilt", "coming_back", "err_none", "estimated_delay", "export", "abbreviation", "accept", "named_category_top_margin"};
            case "lake":
                return new String[]{"abandon", "car_finder", "abbreviation", "acres", "nav_monitor_tilt", "datum", "accept"};
            case "place_selection_state":
                return new String[]{
                    "abandon", "abbreviation", "accept", "requestabort", "requestapp_boot",
                    "segmentattributes", "optionattributes", "optionbindings", "optiondepth",
                    "optiondelay_to_destination", "out_stateattributes",
                    "out_stateallow_poi_overlaps", "out_stateclick_to_call",
                    "out_statecurrent_area_id", "out_statedivider", "out_stateedit",
                    "out_stateerror_in_download", "out_stateforeground", "out_stategestures",
                    "out_statecandidates", "out_stateappId", "customattributes",
                    "customdelay_to_destination", "customlandscape", "custombuilder",
                    "customdefault_rating_container", "customdelimiter", "customdemo_control",
                    "customdetails_shown_percentage", "customdimiss", "customdisable",
                    "customdiscover_task", "customdismiss_top_transition",
                    "custominactive_signposts", "customkeyboard", "customlistening",
                    "custompedestrian", "custompersistent", "customresults_list",
                    "customselect_locator_product", "customlong_press", "customre_route",
                    "customslight_right", "customsmoke", "initialattributes", "initialarg_mode",
                    "initialaudio_focus_helper", "initialnotification", "initialbackground_session",
                    "initialpresenter_id", "initialbuildings", "initialdimension",
                    "initialdrag_detector", "initialexecute", "initialis_deleted", "initialmodule",
                    "initialpropane_bottle_size", "initialradar_bubble", "outputattributes",
                    "outputappend", "outputenglish_miles", "outputcurrent", "outputdownload_file",
                    "outputenqueued_products", "trialsattributes", "trialsamenities",
                    "trialscategory_loaded", "resultattributes", "resultmaneuvers",
                    "resultmy_products", "resultactivation", "resultaddress_street",
                    "resultapp_package", "resultbackground_city_buildings", "resultconnectors",
                    "resultcrosses", "resultdemo_mode", "resultentries", "resultfile",
                    "resultitem_id", "resultno_selected_locator_error", "resultparent_name",
                    "resultpin_image_resized", "resultadd_account", "pdfattributes",
                    "pdfmenu_dismissed", "pdfnoop", "pdfsubmission"};
            // An unknown name fails here instead of yielding an empty list, so a misspelled table
            // never writes zero columns.
            default:
                throw new IllegalArgumentException("No columns for table " + table);
        }
    }

    /**
     * Tests the row's class in a fixed order and returns on the first match, each array listing
     * fields in its table's column order: a Backdrop gives eight values, one for each name in the
     * backdrop list. Kinds stored as codes (status, localized, acres) are reduced to their code
     * here, while RouteType values are left for bind to convert.
     */
    static Object[] values(Object row) {
        if (row instanceof TimedValue3) {
            TimedValue3 r = (TimedValue3) row;
            return new Object[]{r.id, r.position, r.duration, r.enabled, r.label};
        }
        if (row instanceof Backdrop) {
            Backdrop r = (Backdrop) row;
            return new Object[]{r.abandon, r.canSendSubject, r.avoids, r.axles, r.abbreviation, r.accept, r.backEndPoints, r.backdropOverlay};
        }
        if (row instanceof CapacityRecord) {
            CapacityRecord r = (CapacityRecord) row;
            return new Object[]{r.abandon, r.avoids, r.axles, r.accept, r.deposit, r.globally, r.abbreviation, r.backEndPoints, r.backdropOverlay, r.miniHeaderActionIconBig};
        }
        if (row instanceof OldStateEntity) {
            OldStateEntity r = (OldStateEntity) row;
            return new Object[]{r.abandon, r.alert, r.abbreviation, r.accept, r.cacheDirPath, r.favouritePoint, r.cancelable, r.clickAllow};
        }
        if (row instanceof GlobeEntity) {
            GlobeEntity r = (GlobeEntity) row;
            return new Object[]{r.abandon, r.avoids, r.axles, r.abbreviation, r.accept, r.backEndPoints, r.backdropOverlay};
        }
        if (row instanceof DocEntity) {
            DocEntity r = (DocEntity) row;
            // The aborted list goes in as the single text ListConverter.toString makes of it.
            return new Object[]{r.abandon, r.avoids, r.axles, r.abbreviation, r.accept, r.backEndPoints, r.backdropOverlay, ListConverter.toString(r.aborted)};
        }
        if (row instanceof BranchEvent) {
            BranchEvent r = (BranchEvent) row;
            // A null status stays null and binds as SQL NULL; otherwise only its code is stored.
            return new Object[]{r.id, r.type, r.timestamp, r.status == null ? null : r.status.code, r.createdAt, r.dateKey, r.sent, r.overlay};
        }
        if (row instanceof FootpathEntity) {
            FootpathEntity r = (FootpathEntity) row;
            return new Object[]{r.id, r.blvd, r.avoids, r.axles, r.abbreviation, r.accept, r.backEndPoints, r.backdropOverlay, r.localized == null ? null : r.localized.code};
        }
        if (row instanceof RouteEntity) {
            RouteEntity r = (RouteEntity) row;
            return new Object[]{r.abandon, r.avoids, r.axles, r.accept, r.closed, r.customPoi, r.dashboard, r.distanceToDestination, r.downloading, r.elements, r.abbreviation, r.backEndPoints, r.backdropOverlay};
        }
        if (row instanceof CamperEntity) {
            CamperEntity r = (CamperEntity) row;
            return new Object[]{r.abandon, r.avoids, r.axles, r.intersect, r.climate, r.abbreviation, r.accept, r.backEndPoints, r.backdropOverlay};
        }
        if (row instanceof ChannelSetting) {
            ChannelSetting r = (ChannelSetting) row;
            return new Object[]{r.abandon, r.absent, r.applyingPunctuationNormalization, r.areaId, r.backgroundTexture, r.bannerContainer, r.cameraTilt, r.connectionSuspendedCause, r.countryCrossing, r.delete, r.detourData, r.backEndPoints, r.accept};
        }
        if (row instanceof ProductRecord) {
            ProductRecord r = (ProductRecord) row;
            return new Object[]{r.abandon, r.abbreviation, r.address, r.bindingsAlreadyCleared, r.carsInTraffic, r.dashboardPresenter, r.highway, r.mapColorsSetting, r.domainAppAndroid, r.failedOffers, r.maximizedSubject, r.backEndPoints, r.accept};
        }
        if (row instanceof Lake) {
            Lake r = (Lake) row;
            // The acres code is read with no null test, so a Lake row needs acres set.
            return new Object[]{r.abandon, r.carFinder, r.abbreviation, r.acres.code, r.navMonitorTilt, r.datum, r.accept};
        }
        if (row instanceof PlaceSelectionState) {
            // This row nests ten optional groups, so it is flattened by its own method rather than
            // listed inline.
            return placeSelectionValues((PlaceSelectionState) row);
        }
        // Any row not matched above is taken to be a Conversion: another type throws
        // ClassCastException, and a null row passes the cast but fails with NullPointerException
        // on the first field. It yields fifteen values, the length of the conversions list.
        Conversion r = (Conversion) row;
        return new Object[]{r.primaryKey, r.value, r.crashType, r.productId, r.productVersion, r.className, r.methodName, r.errorMessage, r.lineNumber, r.errorCategory, r.flagC, r.flagB, r.crashTime, r.crashTimestamp, r.crashId};
    }

    /** Binds values from index on: numbers as integers or reals, flags as 1/0, stored kinds as their code, text, null. */
    static void bind(SupportSQLiteStatement statement, int index, Object[] values) {
        // index is the first parameter position, counted from 1 as SQLite does: starting at 1 with
        // five values binds parameters 1 to 5. It is a local copy, so the caller's own counter
        // does not move.
        for (Object value : values) {
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof RouteType) {
                statement.bindLong(index, ((RouteType) value).code);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(index, ((Number) value).longValue());
            } else {
                // Anything left is cast to String, so a value of another unconverted type throws
                // ClassCastException instead of binding.
                statement.bindString(index, (String) value);
            }
            // Advances for every value, nulls included, so each value keeps the parameter that
            // matches its place in the array.
            index++;
        }
    }

    /**
     * A stored request's columns: its id, time and time text, then each group's values in column
     * order (nulls where the group is left out).
     */
    static Object[] placeSelectionValues(PlaceSelectionState r) {
        // Fills the 88 names of the place_selection_state list in order: three base columns, then
        // groups of 2, 1, 4, 11, 23, 14, 6, 3, 17 and 4.
        java.util.ArrayList<Object> values = new java.util.ArrayList<>();
        values.add(r.stateId());
        values.add(r.getCreatedAt());
        values.add(r.getCreatedAtText());
        RequestSettings request = (RequestSettings) r.getRequest();
        // Each group call adds exactly count entries whether or not the group is present, so an
        // absent group never shifts the columns after it.
        group(values, 2, request == null ? null : new Object[]{request.endpoint, request.productId});
        SegmentSettings segment = (SegmentSettings) r.getSegment();
        group(values, 1, segment == null ? null : new Object[]{segment.enabled});
        CustomSettings option = (CustomSettings) r.getOption();
        group(values, 4, option == null ? null : new Object[]{option.enabled, option.count, option.label, option.limit});
        FileMetadata m = (FileMetadata) r.getMetadata();
        group(values, 11, m == null ? null : new Object[]{m.enabled, m.startTime, m.endTime, m.duration, m.code, m.offset, m.totalSize, m.limit, m.priority, m.title, m.label});
        ActionSettings custom = (ActionSettings) r.getCustom();
        // params is read in list order and needs at least 23 items: group reads indexes 0 to 22,
        // throws ArrayIndexOutOfBoundsException on fewer and ignores any beyond.
        group(values, 23, custom == null ? null : custom.params.toArray());
        InitialSettings i = (InitialSettings) r.getInitial();
        group(values, 14, i == null ? null : new Object[]{i.firstFlag, i.secondFlag, i.timeout, i.thirdFlag, i.cacheSizeBytes, i.readTimeoutMs, i.maxAgeMillis, i.retryCount, i.backoffMs, i.pageSize, i.scaleFactor, i.connectTimeoutMs, i.authToken, i.sessionId});
        OutputSettings o = (OutputSettings) r.getOutput();
        group(values, 6, o == null ? null : new Object[]{o.firstFlag, o.firstId, o.secondFlag, o.count, o.secondId, o.thirdFlag});
        TrialsSettings t = (TrialsSettings) r.getTrial();
        group(values, 3, t == null ? null : new Object[]{t.enabled, t.minTime, t.maxTime});
        ResultSettings s = (ResultSettings) r.getResult();
        // The result group is written by hand: when present it adds three fields plus every
        // element of values, so it fills its 17 columns only when values holds 14 numbers; when
        // absent, group pads all 17 with nulls.
        if (s == null) {
            group(values, 17, null);
        } else {
            values.add(s.enabledPrimary);
            values.add(s.primaryValue);
            values.add(s.enabledSecondary);
            // Each element is read as a long and added boxed as Long, which bind stores through
            // its Number branch.
            for (long each : s.values) {
                values.add(each);
            }
        }
        CacheKey4 pdf = r.getPdf();
        group(values, 4, pdf == null ? null : new Object[]{pdf.enabled, pdf.first, pdf.second, pdf.third});
        return values.toArray();
    }

    /**
     * Appends exactly count entries, either the first count items of group or count nulls when
     * group is null: count 4 with a null group adds four nulls, and items past count are dropped.
     */
    private static void group(java.util.List<Object> values, int count, Object[] group) {
        for (int i = 0; i < count; i++) {
            values.add(group == null ? null : group[i]);
        }
    }
}
