package ndrive;

import androidx.sqlite.db.SupportSQLiteStatement;

/** The columns of the navigation-info tables the adapters write, and a row's values in that order. */
final class TableRows {
    private TableRows() {
    }

    static String[] columns(String table) {
        switch (table) {
            case "channel_setting":
                return new String[]{"abandon", "absent", "applying_punctuation_normalization", "area_id", "background_texture", "banner_container", "camera_tilt", "connection_suspended_cause", "country_crossing", "delete", "detour_data", "back_end_points", "accept"};
            case "model":
                return new String[]{"abandon", "abbreviation", "address", "bindings_already_cleared", "cars_in_traffic", "dashboard_presenter", "highway", "map_colors_setting", "domain_app_android", "failed_offers", "maximized_subject", "back_end_points", "accept"};
            case "conversions":
                return new String[]{"abandon", "favourite_point", "coming", "lane_info", "focus", "accept_suggestion", "background_city_shadows", "nav_monitor_tilt", "coming_back", "err_none", "estimated_delay", "export", "abbreviation", "accept", "named_category_top_margin"};
            case "lake":
                return new String[]{"abandon", "car_finder", "abbreviation", "acres", "nav_monitor_tilt", "datum", "accept"};
            default:
                throw new IllegalArgumentException("No columns for table " + table);
        }
    }

    static Object[] values(Object row) {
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
            return new Object[]{r.abandon, r.carFinder, r.abbreviation, r.acres.code, r.navMonitorTilt, r.datum, r.accept};
        }
        Conversion r = (Conversion) row;
        return new Object[]{r.primaryKey, r.value, r.crashType, r.productId, r.productVersion, r.className, r.methodName, r.errorMessage, r.lineNumber, r.errorCategory, r.flagC, r.flagB, r.crashTime, r.crashTimestamp, r.crashId};
    }

    /** Binds values from index on: numbers as integers or reals, flags as 1/0, text, null. */
    static void bind(SupportSQLiteStatement statement, int index, Object[] values) {
        for (Object value : values) {
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(index, ((Number) value).longValue());
            } else {
                statement.bindString(index, (String) value);
            }
            index++;
        }
    }
}
