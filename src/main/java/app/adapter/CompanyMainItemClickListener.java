/*
 * Opens a company chosen from the main list. A tap closes the main screen's drawer and schedules
 * MainCompanyCategoryTask with that company half a second later. The company is captured at
 * construction, so the tap uses that object even if the list has changed since.
 */
package app.adapter;

import android.os.Handler;
import android.view.View;

import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.model.mainCompany.Company;

import app.listeners.MainCompanyCategoryTask;
import app.listeners.MainNavigationListener;

/**
 * Handles clicks on company items of the main company list.
 */
public final class CompanyMainItemClickListener implements View.OnClickListener {

    // Reference to the adapter that holds the click listener
    public final CompanyMainAdapter adapter;

    // The specific company data model associated with the clicked item
    public final Company company;

    // The adapter position of the clicked item
    public final int position;

    public CompanyMainItemClickListener(CompanyMainAdapter companyMainAdapter, Company company, int i) {
        this.adapter = companyMainAdapter;
        this.company = company;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Only a MainNavigationListener is supported, and the cast throws for any other listener
        // type.
        CompanyMainAdapter.CompanyMainClickListener listener = adapter.listener;
        if (listener != null) {
            // The activity is taken at click time from the listener currently set on the adapter.
            MainActivity activity = ((MainNavigationListener) listener).activity;
            // The drawer closes first and the company task runs 500 ms later. new Handler() binds
            // to the calling thread's Looper, which is the main thread for clicks.
            activity.closeDrawer();
            // Open the chosen company after a short delay
            new Handler().postDelayed(new MainCompanyCategoryTask(activity, company), 500L);
        }
    }
}
