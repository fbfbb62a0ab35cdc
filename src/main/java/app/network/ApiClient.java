package app.network;

import q.z;

public class ApiClient {
    /**
     * retrofit starts null; nothing in this class assigns it.
     */
    public static z retrofit;
}
