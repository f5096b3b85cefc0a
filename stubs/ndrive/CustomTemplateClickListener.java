// Stand-in for the ads SDK's custom template click listener (putTemplateListener); nothing calls it here, as no ad loads.
package ndrive;

public interface CustomTemplateClickListener {
}
