/*
 * A reusable statement whose SQL text is picked by the index given at construction; sql returns
 * one fixed string for each index. Most entries delete rows whose abbreviation column is below a
 * bound, and some of these also require back_end_points = 1. Others remove or update workspec,
 * WorkProgress and SystemIdInfo rows by id or work_spec_id. Every statement has ? placeholders for
 * the caller to bind, except index 16, which clears WorkProgress entirely, and index 23.
 */
package ndrive;

import androidx.room.RoomDatabase;

public final class DeleteSqlQuery extends SharedStatement {
    public final int queryIndex;

    public DeleteSqlQuery(RoomDatabase database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;
    }

    @Override // ndrive.SharedStatement
    public final String sql() {
        // Any index outside 0 to 28, including a negative one, falls through to the default globe
        // deletion.
        switch (this.queryIndex) {
            case 0:
                return "DELETE FROM old_state WHERE abbreviation < ?";
            case 1:
                return "DELETE FROM data WHERE back_end_points = 1 AND abbreviation < ?";
            case 2:
                return "DELETE FROM lake WHERE abbreviation < ?";
            case 3:
                return "DELETE FROM data WHERE abbreviation < ?";
            // This one filters on absent rather than abbreviation.
            case 4:
                return "DELETE FROM channel_setting WHERE back_end_points = 1 AND absent < ?";
            case 5:
                return "DELETE FROM products WHERE abbreviation < ?";
            case 6:
                return "DELETE FROM doc WHERE back_end_points = 1 AND abbreviation < ?";
            case 7:
                return "DELETE FROM backdrop WHERE back_end_points = 1 AND abbreviation < ?";
            // This one filters on applying_punctuation_normalization, with no back_end_points
            // condition.
            case 8:
                return "DELETE FROM channel_setting WHERE applying_punctuation_normalization < ?";
            case 9:
                return "DELETE FROM forest WHERE back_end_points = 1 AND abbreviation < ?";
            case 10:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 11:
                return "DELETE FROM doc WHERE abbreviation < ?";
            case 12:
                return "DELETE FROM backdrop WHERE abbreviation < ?";
            case 13:
                return "DELETE FROM model WHERE back_end_points = 1 AND abbreviation < ?";
            case 14:
                return "DELETE FROM footpaths WHERE back_end_points = 1 AND abbreviation < ?";
            case 15:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 16:
                return "DELETE FROM WorkProgress";
            case 17:
                return "DELETE FROM workspec WHERE id=?";
            // Two placeholders: the new value is bound first and the id second. The same holds for
            // indexes 19 and 22.
            case 18:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 19:
                return "UPDATE workspec SET period_start_time=? WHERE id=?";
            // Increments inside SQL, so the count need not be read first; index 21 resets the same
            // column to 0.
            case 20:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            case 21:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 22:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            // Takes no parameters and leaves rows in states 2, 3 and 5 unchanged.
            case 23:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 24:
                return "DELETE FROM forest WHERE abbreviation < ?";
            case 25:
                return "DELETE FROM model WHERE abbreviation < ?";
            case 26:
                return "DELETE FROM footpaths WHERE abbreviation < ?";
            case 27:
                return "DELETE FROM place_selection_state WHERE abbreviation < ?";
            case 28:
                return "DELETE FROM capacity WHERE back_end_points = 1 AND abbreviation < ?";
            default:
                return "DELETE FROM globe WHERE back_end_points = 1 AND abbreviation < ?";
        }
    }
}
