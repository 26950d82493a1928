/*
 * Resolves data-binding lookups for three layouts: getLayoutId turns a view's layout tag into a
 * layout resource id, getDataBinder turns that id and a view into the matching generated binding
 * by calling its bind method, and convertBrIdToString turns a binding variable id into its name
 * from a fixed table. Lookups that match nothing give 0 or null rather than throwing, so callers
 * must check the result.
 */
package android.databinding;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 19;

    public DataBinderMapper() {
    }

    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
                case com.ar.lornelin.R.layout.activity_login:
                    return com.ar.lornelin.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                case com.ar.lornelin.R.layout.activity_signup:
                    return com.ar.lornelin.databinding.ActivitySignupBinding.bind(view, bindingComponent);
                case com.ar.lornelin.R.layout.ar_admin_display_configurations:
                    return com.ar.lornelin.databinding.ArAdminDisplayConfigurationsBinding.bind(view, bindingComponent);
        }
        // Any layout id other than the three handled ones falls through to here, so callers get
        // null and must handle it.
        return null;
    }

    /**
     * This overload, for a layout spread over several root views, has no cases and so always
     * returns null.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        switch(layoutId) {
        }
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The switch on the hash narrows the search to one candidate, and the equals check in each
        // case confirms it, because different strings can share a hash; a match on hash alone
        // breaks out and ends at return 0.
        final int code = tag.hashCode();
        switch(code) {
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return com.ar.lornelin.R.layout.activity_login;
                }
                break;
            }
            case -474702252: {
                if(tag.equals("layout/activity_signup_0")) {
                    return com.ar.lornelin.R.layout.activity_signup;
                }
                break;
            }
            case 577537956: {
                if(tag.equals("layout/ar_admin_display_configurations_0")) {
                    return com.ar.lornelin.R.layout.ar_admin_display_configurations;
                }
                break;
            }
        }
        // 0 stands for no known layout, the same result as a null tag.
        return 0;
    }

    String convertBrIdToString(int id) {
        // Bounds check against the table: with three names, ids 0 to 2 resolve, while 3 or -1 give
        // null instead of an ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"
            ,"userViewModel"
            ,"viewModel"};
    }
}
