/*
 * Empty class whose only content is the data binding BindingBuildInfo annotation.
 */
package al.com.bkt.mobile;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
