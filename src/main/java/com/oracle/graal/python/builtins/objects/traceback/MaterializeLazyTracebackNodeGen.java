/*
 * Turns a LazyTraceback into a PTraceback using two cases flagged in a state int. Bit 0 returns an
 * already materialized traceback through getMaterialized. Bit 1 builds one through getTraceback,
 * using a factory and a loop profile held in a FallbackData child. The first call on each kind of
 * input drops to the interpreter, where executeAndSpecialize sets the matching bit, so a node that
 * sees both kinds ends up with both bits set. The adopted form keeps its state in its own fields,
 * Inlined keeps it in fields of a caller-supplied node, and Uncached keeps none.
 */
package com.oracle.graal.python.builtins.objects.traceback;

import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(MaterializeLazyTracebackNode.class)
public final class MaterializeLazyTracebackNodeGen extends MaterializeLazyTracebackNode {

    /**
     * The profile's long and int fields live on a FallbackData instance, which is why that
     * instance is passed as the first argument of getTraceback.
     */
    private static final InlinedLoopConditionProfile INLINED_FALLBACK_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(FallbackData.lookup_(), "fallback_loopConditionProfile__field0_"), InlineSupport.IntField.create(FallbackData.lookup_(), "fallback_loopConditionProfile__field1_")));
    /**
     * One stateless instance shared by every caller of getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 marks the materialized case as active and bit 1 the fallback case; the code here only
     * ever adds bits and never clears them.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Holds the fallback's factory and profile fields; it stays null until the fallback case is
     * first taken.
     */
    @Child private FallbackData fallback_cache;

    private MaterializeLazyTracebackNodeGen() {
    }

    // The fallback does not apply to an already materialized traceback unless the materialized case is not yet active.
    private boolean fallbackGuard_(int state, Node node, LazyTraceback tb) {
        // Example: with state 0b10 and a materialized tb, this returns false, so execute reaches
        // executeAndSpecialize, which adds bit 0 and returns the materialized traceback.
        if ((state & 0b1) == 0 /* is-not-active materialized(LazyTraceback) */ && tb.isMaterialized()) {
            return false;
        }
        return true;
    }

    @Override
    public PTraceback execute(Node node, LazyTraceback tb) {
        int state = this.state_0_;
        // A zero state means no case has been taken yet, so every check is skipped.
        if (state != 0 /* is-active */) {
            // Checked first, so once bit 0 is set a materialized traceback never reaches the
            // fallback.
            if ((state & 0b1) != 0 /* is-active materialized(LazyTraceback) */ && tb.isMaterialized()) {
                return getMaterialized(tb);
            }
            if ((state & 0b10) != 0 /* is-active fallback(Node, LazyTraceback) */) {
                FallbackData fallback__cache = this.fallback_cache;
                if (fallback__cache != null) {
                    // When bit 0 is set the guard passes for any tb, but a materialized tb has
                    // already returned above.
                    if (fallbackGuard_(state, node, tb)) {
                        return getTraceback(fallback__cache, tb, fallback__cache.factory_, INLINED_FALLBACK_LOOP_CONDITION_PROFILE_);
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(node, tb);
    }

    private PTraceback executeAndSpecialize(Node node, LazyTraceback tb) {
        int state = this.state_0_;
        // A materialized traceback enables only bit 0 and creates no FallbackData.
        if (tb.isMaterialized()) {
            state |= 0b1 /* add-active materialized(LazyTraceback) */;
            this.state_0_ = state;
            return getMaterialized(tb);
        }
        // The new FallbackData is adopted by this node, and its factory is adopted by the
        // FallbackData.
        FallbackData fallback__cache = this.insert(new FallbackData());
        PythonObjectFactory factory__ = fallback__cache.insert(PythonObjectFactory.create());
        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        fallback__cache.factory_ = factory__;
        // The fence makes the fully built FallbackData, including factory_, visible before it is
        // published in fallback_cache; execute still null-checks fallback_cache before using it.
        VarHandle.storeStoreFence();
        this.fallback_cache = fallback__cache;
        state |= 0b10 /* add-active fallback(Node, LazyTraceback) */;
        this.state_0_ = state;
        return getTraceback(fallback__cache, tb, factory__, INLINED_FALLBACK_LOOP_CONDITION_PROFILE_);
    }

    @NeverDefault
    public static MaterializeLazyTracebackNode create() {
        return new MaterializeLazyTracebackNodeGen();
    }

    /**
     * Returns the shared uncached version of this node, which does not perform any caching.
     */
    @NeverDefault
    public static MaterializeLazyTracebackNode getUncached() {
        return UNCACHED;
    }

    /**
     * The target must provide 2 state bits for the two case flags and one Node reference slot for
     * the FallbackData, which is what Inlined reads from it.
     */
    @NeverDefault
    public static MaterializeLazyTracebackNode inline(@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(MaterializeLazyTracebackNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long fallback_loopConditionProfile__field0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_loopConditionProfile__field1_;
        @Child PythonObjectFactory factory_;

        FallbackData() {
        }

        /**
         * Gives out a lookup that can reach this class's private fields, so the profile's
         * LongField and IntField handles can be created from outside the class.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    @GeneratedBy(MaterializeLazyTracebackNode.class)
    @DenyReplace
    private static final class Inlined extends MaterializeLazyTracebackNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
        private final InlinedLoopConditionProfile fallback_loopConditionProfile_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(MaterializeLazyTracebackNode.class);
            // Field index 0 of the target is the 2-bit state, and index 1 is the Node reference
            // slot for FallbackData.
            this.state_0_ = target.getState(0, 2);
            this.fallback_cache = target.getReference(1, FallbackData.class);
            this.fallback_loopConditionProfile_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(FallbackData.lookup_(), "fallback_loopConditionProfile__field0_"), InlineSupport.IntField.create(FallbackData.lookup_(), "fallback_loopConditionProfile__field1_")));
        }

        private boolean fallbackGuard_(int state, Node node, LazyTraceback tb) {
            if ((state & 0b1) == 0 /* is-not-active materialized(LazyTraceback) */ && tb.isMaterialized()) {
                return false;
            }
            return true;
        }

        @Override
        public PTraceback execute(Node node, LazyTraceback tb) {
            // State is read from the passed node, not from this object, so that node must be the
            // one whose fields the target describes.
            int state = this.state_0_.get(node);
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active materialized(LazyTraceback) */ && tb.isMaterialized()) {
                    return getMaterialized(tb);
                }
                if ((state & 0b10) != 0 /* is-active fallback(Node, LazyTraceback) */) {
                    FallbackData fallback__cache = this.fallback_cache.get(node);
                    if (fallback__cache != null) {
                        if (fallbackGuard_(state, node, tb)) {
                            return getTraceback(fallback__cache, tb, fallback__cache.factory_, this.fallback_loopConditionProfile_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, tb);
        }

        private PTraceback executeAndSpecialize(Node node, LazyTraceback tb) {
            int state = this.state_0_.get(node);
            if (tb.isMaterialized()) {
                state |= 0b1 /* add-active materialized(LazyTraceback) */;
                this.state_0_.set(node, state);
                return getMaterialized(tb);
            }
            // The host node adopts the new FallbackData because this Inlined object is unadoptable
            // and is not part of the tree.
            FallbackData fallback__cache = node.insert(new FallbackData());
            PythonObjectFactory factory__ = fallback__cache.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            fallback__cache.factory_ = factory__;
            VarHandle.storeStoreFence();
            this.fallback_cache.set(node, fallback__cache);
            state |= 0b10 /* add-active fallback(Node, LazyTraceback) */;
            this.state_0_.set(node, state);
            return getTraceback(fallback__cache, tb, factory__, this.fallback_loopConditionProfile_);
        }

    }

    /**
     * Decides on every call: a materialized tb returns directly, and any other tb is built with
     * the uncached factory and profile, using the caller's node.
     */
    @GeneratedBy(MaterializeLazyTracebackNode.class)
    @DenyReplace
    private static final class Uncached extends MaterializeLazyTracebackNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public PTraceback execute(Node node, LazyTraceback tb) {
            if (tb.isMaterialized()) {
                return getMaterialized(tb);
            }
            return getTraceback(node, tb, PythonObjectFactory.getUncached(), InlinedLoopConditionProfile.getUncached());
        }

    }

}
