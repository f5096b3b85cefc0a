/*
 * Immutable pairing of a display title with a sound setting, with equality, hashing and toString
 * built from both fields.
 */
package ndrive;

public final class SoundOption
{
    public final String title;
    public final SoundSetting soundData;

    public SoundOption(String title, SoundSetting soundData) {
        this.title = title;
        this.soundData = soundData;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SoundOption)) {
            return false;
        }
        SoundOption other = (SoundOption) object;
        // Titles compare through StringUtils2.areEqual but settings compare by reference, so two
        // options are equal only when they hold the same SoundSetting instance.
        return StringUtils2.areEqual(title, other.title)
                && soundData == other.soundData;
    }

    public final int hashCode() {
        // Needs both fields non-null; the hash is 31 times the title hash plus the setting hash.
        return this.soundData.hashCode()
                + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "SoundOption(title=" + this.title
                + ", soundData=" + this.soundData
                + ')';
    }
}
