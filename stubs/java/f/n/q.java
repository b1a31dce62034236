// Stand-in for androidx's @OnLifecycleEvent.
package f.n;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface q {
    e_2.a value();
}
