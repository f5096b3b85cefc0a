// Stand-in for the ads SDK's custom template listener (putTemplateListener); nothing calls it here, as no ad loads.
package ndrive;

public interface CustomTemplateListener {
}
