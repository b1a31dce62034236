// Stand-in for the short name of androidx's AppCompatActivity.
package f.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class j_2 extends AppCompatActivity {
}
