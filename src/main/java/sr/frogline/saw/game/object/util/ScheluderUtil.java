package sr.frogline.saw.game.object.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs tasks on the server thread, counted in server ticks.
 */
@Mod.EventBusSubscriber(modid = "saw")
public class ScheluderUtil {
    private static final List<Task> TASKS = new ArrayList<>();

    /**
     * Runs the task once, after delay ticks.
     */
    public static void schedule(int delay, Runnable task) {
        scheduleRepeatingTask(delay, 0, 1, task);
    }

    /**
     * Runs the task after delay ticks, then every period ticks, times runs in all.
     */
    public static void scheduleRepeatingTask(int delay, int period, int times, Runnable task) {
        TASKS.add(new Task(delay, period, times, task));
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Forge fires the event at the start and the end of each tick; counting one of them keeps
        // one count per tick.
        if (event.phase != TickEvent.Phase.END) return;

        for (Task task : new ArrayList<>(TASKS)) {
            if (--task.ticksLeft > 0) continue;

            task.runnable.run();
            task.ticksLeft = task.period;

            if (--task.timesLeft <= 0)
                TASKS.remove(task);
        }
    }

    private static class Task {
        private final int period;
        private final Runnable runnable;
        private int ticksLeft;
        private int timesLeft;

        private Task(int delay, int period, int times, Runnable runnable) {
            this.ticksLeft = delay;
            this.period = period;
            this.timesLeft = times;
            this.runnable = runnable;
        }
    }
}
