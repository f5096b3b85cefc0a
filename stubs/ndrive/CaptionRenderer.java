// Stand-in for the media library's caption view: drawn at a font scale, in a caption style.
package ndrive;

public interface CaptionRenderer {
    void setFontScale(float scale);

    void setStyle(CaptionStyleWrapper style);
}
