/*
 * Applies one user-data edit by kind. Kind 0 calls BatchUserDataEditor.l, kind 1 calls k, and any
 * other kind calls i, each with the two stored strings and the given target.
 */
package ndrive;

import com.batch.android.BatchUserDataEditor;

public final class UserDataOperation implements com.batch.android.user.h {
  public final int kind;

  public final String batchTransformer;
  public final String value;

  public UserDataOperation(String str, String str2, int i) {
    this.kind = i;
    this.batchTransformer = str;
    this.value = str2;
  }

  @Override
  public final void a(com.batch.android.user.b bVar) throws com.batch.android.user.e {
    switch (this.kind)
    {
      case 0:
          BatchUserDataEditor.l(batchTransformer, value, bVar);
        break;
      case 1:
          BatchUserDataEditor.k(batchTransformer, value, bVar);
        break;
      default:
        BatchUserDataEditor.i(batchTransformer, value, bVar);
    }
  }
}
