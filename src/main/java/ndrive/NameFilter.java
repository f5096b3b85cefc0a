/*
 * Accepts file names either by string prefix (mode 0) or by a regular expression that must match
 * the whole name (mode 1).
 */
package ndrive;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.regex.Pattern;

public final class NameFilter implements FilenameFilter
{
	public final int mode;
    
    public final Serializable pattern;
    
    public NameFilter(String str)
	{
		mode = 0;
		pattern = str;
	}
	
	public NameFilter(Pattern pattern)
	{
		mode = 1;
		pattern.getClass();
		this.pattern = pattern;
	}
    
    @Override
    public final boolean accept(File dir, String name)
    {
    	switch(mode)
    	{
    	case 0:
    		return name.startsWith((String)pattern);
    	default:
    		Pattern pattern = (Pattern)this.pattern;
    		// matches() needs the whole name: "map.*" accepts "map1" but not "amap".
    		return pattern.matcher(name).matches();
    	}
    }
}
