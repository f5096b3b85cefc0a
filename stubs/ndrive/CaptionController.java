// Stand-in for the media library's caption track renderer: the caption view it draws on and the
// caption style it uses, which follow the user's caption settings.
package ndrive;

public class CaptionController {
    public CaptionRenderer renderer;
    public CaptionStyleWrapper style;

    public CaptionController(CaptionRenderer renderer) {
        this.renderer = renderer;
    }
}
