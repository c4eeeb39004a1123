/*
 * Tells the MVP library how to fill EventsFragment's presenter field. It exposes one field
 * descriptor that names the field, gets the instance from the fragment's providePresenter and
 * writes it into the fragment.
 */
package gd.com.client.broadway.ui.fragment.events;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import gd.com.client.broadway.presentation.presenter.events.EventsPresenter;

import java.util.ArrayList;
import java.util.List;

public class EventsFragment$$PresentersBinder extends PresenterBinder<EventsFragment> {
  @Override
  public List<PresenterField<EventsFragment>> getPresenterFields() {
    List<PresenterField<EventsFragment>> list = new ArrayList<>(1);
    list.add(new eventsPresenterBinder());
    return list;
  }

  public class eventsPresenterBinder extends PresenterField<EventsFragment> {
    public eventsPresenterBinder() {
      // The field is registered as "eventsPresenter" with LOCAL type, no tag and the
      // EventsPresenter class.
      super("eventsPresenter", PresenterType.LOCAL, null, EventsPresenter.class);
    }

    @Override
    public void bind(EventsFragment target, MvpPresenter presenter) {
      // This writes the field directly, so eventsPresenter has to stay accessible from this class.
      target.eventsPresenter = (EventsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(EventsFragment delegated) {
      return delegated.providePresenter();
    }
  }
}
