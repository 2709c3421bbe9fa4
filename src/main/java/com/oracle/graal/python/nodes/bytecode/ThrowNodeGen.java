/*
 * Sends a throw into a delegate value by one of two cached paths. PGenerator values use generator
 * throw and close nodes. Every other value takes a fallback path that looks up and calls
 * attributes through call nodes and can report unraisable errors. execute reads the path bits in
 * state_0_ and runs the matching path. When no active path accepts the value, it leaves compiled
 * code, and executeAndSpecialize builds that path's children, sets its bit and runs it. Fallback
 * children live in a separate FallbackData node, while inlined profiles and lookups keep their
 * state in bit ranges of int fields on the node passed as inlining target.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.exception.StopIterationBuiltins;
import com.oracle.graal.python.builtins.objects.exception.StopIterationBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltins;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.generator.PGenerator;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.WriteUnraisableNode;
import com.oracle.graal.python.nodes.WriteUnraisableNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Truffle node in which state_0_ bit 0 marks the generator path as active and bit 1 marks the
 * fallback path; both bits can be set at once, and nothing here ever clears either of them.
 */
@GeneratedBy(ThrowNode.class)
public final class ThrowNodeGen extends ThrowNode {

    /**
     * These updaters let the shared inlined nodes read and write bit ranges of the private
     * state_0_ and state_1_ fields through this class's lookup.
     */
    private static final InlineSupport.StateField STATE_0_ThrowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final InlineSupport.StateField STATE_1_ThrowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * These use FallbackData's own lookup, so the fallback's inlined nodes can reach its private
     * fallback_state fields.
     */
    private static final InlineSupport.StateField FALLBACK__THROW_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK__THROW_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_state_1_");
    /**
     * Single static instance shared by all nodes. It keeps each node's profile state in state_0_
     * bits 2 to 23 (offset 2, width 22) and its children in the two generator_profileExit fields
     * of the inlining target; bits 0 and 1 stay reserved for the path flags.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERATOR_PROFILE_EXIT_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_ThrowNode_UPDATER.subUpdater(2, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_profileExit__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_profileExit__field2_", Node.class)));
    /**
     * Uses state_1_ bits 0 to 21, because after the flags and the exit profile state_0_ has only 8
     * bits left (32 - 24).
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERATOR_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_ThrowNode_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_stopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_stopIterationProfile__field2_", Node.class)));
    /**
     * The throw and close lookups each take five state bits of fallback_state_0_ (bits 0 to 4 and
     * 5 to 9) and eight reference fields, all declared on FallbackData. They therefore work only
     * when a FallbackData instance is the inlining target.
     */
    private static final PyObjectLookupAttr INLINED_FALLBACK_LOOKUP_THROW_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, FALLBACK__THROW_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupThrow__field1_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupThrow__field2_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupThrow__field3_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupThrow__field4_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupThrow__field5_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupThrow__field6_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupThrow__field7_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupThrow__field8_", Node.class)));
    private static final PyObjectLookupAttr INLINED_FALLBACK_LOOKUP_CLOSE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, FALLBACK__THROW_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupClose__field1_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupClose__field2_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupClose__field3_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupClose__field4_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupClose__field5_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupClose__field6_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupClose__field7_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_lookupClose__field8_", Node.class)));
    /**
     * Takes fallback_state_0_ bits 10 to 31, filling the int exactly (10 + 22 = 32), which is why
     * the stop-iteration profile below moves to fallback_state_1_.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_PROFILE_EXIT_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK__THROW_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(10, 22), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_profileExit__field1_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_profileExit__field2_", Node.class)));
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK__THROW_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_stopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(ThrowNodeGen.FallbackData.lookup(), "fallback_stopIterationProfile__field2_", Node.class)));

    /**
     * CompilationFinal lets compiled code treat these bits as constants, so any change to them
     * must follow the deoptimization done in execute.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    /**
     * Null until the fallback path is first specialized; it is published only after all of its
     * children are set.
     */
    @Node.Child private FallbackData fallbackCache;
    /**
     * Generator path children. A null here means the path is not yet set up, and execute checks
     * each one before use.
     */
    @Node.Child private CommonGeneratorBuiltins.ThrowNode generatorThrowNode;
    @Node.Child private CommonGeneratorBuiltins.CloseNode generatorCloseNode;
    /**
     * Storage owned by INLINED_GENERATOR_PROFILE_EXIT_, reached only through the reference fields
     * created for it and never read directly in this class.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node generator_profileExit__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node generator_profileExit__field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node generator_stopIterationProfile__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node generator_stopIterationProfile__field2_;
    /**
     * Third generator child, checked last on the fast path and stored last before the generator
     * flag is set.
     */
    @Node.Child private StopIterationBuiltins.StopIterationValueNode generatorGetValue;

    /**
     * Private, so create is the only way to build an instance.
     */
    private ThrowNodeGen() {
    }

    /**
     * Rejects a PGenerator only while the generator path is inactive, so such a value goes to
     * specialization and gains its own path instead of running through doOther; index and
     * exception are not consulted. Example: state 0b10 with a PGenerator gives false, while state
     * 0b11, or any non-generator value, gives true.
     */
    private boolean fallbackGuard_(int state, int index, Object value, PException exception) {
        if ((state & 0b1) == 0 /* is-not generator */  && value instanceof PGenerator) {
            return false;
        }
        return true;
    }

    @Override
    public boolean execute(VirtualFrame frame, int index, Object value, PException exception) {
        // Read once into a local, so every check in this call sees the same flags.
        int state_0 = state_0_;
        // With state 0 neither path is active, and control drops straight to specialization.
        if ((state_0 & 0b11) != 0 /* is-active generator || fallback */) {
            if ((state_0 & 0b1) != 0 /* is-active generator */ && value instanceof PGenerator) {
                PGenerator generator__ = (PGenerator) value;
                CommonGeneratorBuiltins.ThrowNode throwNode__ = this.generatorThrowNode;
                // These null checks keep the fast path from using a cache that another thread has
                // not finished storing.
                if (throwNode__ != null) {
                    CommonGeneratorBuiltins.CloseNode closeNode__ = this.generatorCloseNode;
                    if (closeNode__ != null) {
                        StopIterationBuiltins.StopIterationValueNode getValue__ = this.generatorGetValue;
                        if (getValue__ != null) {
                            // The generator path keeps its inlined state on this node itself, so
                            // this node is the inlining target.
                            Node inliningTarget__ = this;
                            return doGenerator(frame, index, generator__, exception, inliningTarget__, throwNode__, closeNode__, INLINED_GENERATOR_PROFILE_EXIT_, INLINED_GENERATOR_STOP_ITERATION_PROFILE_, getValue__);
                        }
                    }
                }
            }
            // Reached when the value is not a PGenerator, when the generator path is inactive, or
            // when one of its caches is still null.
            if ((state_0 & 0b10) != 0 /* is-active fallback */) {
                FallbackData s1_ = this.fallbackCache;
                if (s1_ != null) {
                    // Fallback inlined nodes keep their state in the FallbackData node, so that
                    // node is the target rather than this one.
                    Node inliningTarget__ = s1_;
                    // The guard sends a PGenerator seen before the generator path exists to
                    // specialization rather than to doOther.
                    if (fallbackGuard_(state_0, index, value, exception)) {
                        return doOther(frame, index, value, exception, inliningTarget__, INLINED_FALLBACK_LOOKUP_THROW_, INLINED_FALLBACK_LOOKUP_CLOSE_, s1_.callThrow, s1_.callClose, s1_.writeUnraisableNode, INLINED_FALLBACK_PROFILE_EXIT_, INLINED_FALLBACK_STOP_ITERATION_PROFILE_, s1_.getValue);
                    }
                }
            }
        }
        // No active path matched, so compiled code that relied on the current flag bits is
        // invalidated and the call continues in the interpreter, where new children may be
        // inserted.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, index, value, exception);
    }

    /**
     * Chooses the path from the value's type alone, builds and stores that path's children, sets
     * its flag bit and runs it once for the current call. The returned boolean is whatever
     * doGenerator or doOther returns.
     */
    private boolean executeAndSpecialize(VirtualFrame frame, int index, Object value, PException exception) {
        int state_0 = state_0_;
        Node inliningTarget__ = null;
        boolean doGenerator;
        if (value instanceof PGenerator) {
            PGenerator generator__ = (PGenerator) value;
            inliningTarget__ = this;
            // insert adopts the new node as a child of this node, so it joins the tree before use.
            CommonGeneratorBuiltins.ThrowNode throwNode__ = insert(CommonGeneratorBuiltinsFactory.ThrowNodeFactory.create());
            // Enforces that the cache is never null, since execute treats null as not yet
            // initialized; a null here throws NullPointerException with this message.
            Objects.requireNonNull(throwNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the writes, so a thread that sees this field set also sees the fully built
            // child node.
            VarHandle.storeStoreFence();
            this.generatorThrowNode = throwNode__;
            CommonGeneratorBuiltins.CloseNode closeNode__ = insert(CommonGeneratorBuiltinsFactory.CloseNodeFactory.create());
            Objects.requireNonNull(closeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.generatorCloseNode = closeNode__;
            StopIterationBuiltins.StopIterationValueNode getValue__ = insert(StopIterationBuiltinsFactory.StopIterationValueNodeFactory.create());
            Objects.requireNonNull(getValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.generatorGetValue = getValue__;
            // The flag is set only after all three children are stored, so the fast path finds
            // them ready; the local copy is updated too.
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active generator */;
            // The first generator call runs here directly, with the freshly built children rather
            // than re-reading the fields.
            doGenerator = doGenerator(frame, index, generator__, exception, inliningTarget__, throwNode__, closeNode__, INLINED_GENERATOR_PROFILE_EXIT_, INLINED_GENERATOR_STOP_ITERATION_PROFILE_, getValue__);
            return doGenerator;
        } else {
            // Every non-generator value comes here.
            inliningTarget__ = null;
            // A new FallbackData is built each time this branch runs, and it replaces any earlier
            // fallbackCache.
            FallbackData s3_ = insert(new FallbackData());
            inliningTarget__ = s3_;
            // Children are inserted under s3_ rather than this, so the FallbackData node adopts
            // them.
            CallNode callThrow__ = s3_.insert(CallNode.create());
            Objects.requireNonNull(callThrow__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s3_.callThrow = callThrow__;
            CallNode callClose__ = s3_.insert(CallNode.create());
            Objects.requireNonNull(callClose__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s3_.callClose = callClose__;
            WriteUnraisableNode writeUnraisableNode__ = s3_.insert(WriteUnraisableNodeGen.create());
            Objects.requireNonNull(writeUnraisableNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s3_.writeUnraisableNode = writeUnraisableNode__;
            StopIterationBuiltins.StopIterationValueNode getValue__ = s3_.insert(StopIterationBuiltinsFactory.StopIterationValueNodeFactory.create());
            Objects.requireNonNull(getValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s3_.getValue = getValue__;
            // One fence covers all four child stores above, because the FallbackData node becomes
            // reachable only when it is stored into fallbackCache on the next line.
            VarHandle.storeStoreFence();
            this.fallbackCache = s3_;
            // Adds the fallback bit without clearing bit 0, so a node that has seen both
            // generators and other values keeps both paths, giving state 0b11.
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active fallback */;
            doGenerator = doOther(frame, index, value, exception, inliningTarget__, INLINED_FALLBACK_LOOKUP_THROW_, INLINED_FALLBACK_LOOKUP_CLOSE_, callThrow__, callClose__, writeUnraisableNode__, INLINED_FALLBACK_PROFILE_EXIT_, INLINED_FALLBACK_STOP_ITERATION_PROFILE_, getValue__);
            return doGenerator;
        }
    }

    /**
     * Factory for new instances; NeverDefault marks that it never returns null.
     */
    @NeverDefault
    public static ThrowNode create() {
        return new ThrowNodeGen();
    }

    /**
     * Holds the fallback path's children and inlined state, so they are allocated only once a
     * non-generator value is seen; DenyReplace keeps the node from being replaced in the tree.
     */
    @GeneratedBy(ThrowNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * State words for the fallback's inlined lookups and profiles, laid out by the bit ranges
         * of the static updaters in the outer class.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        /**
         * Reference storage owned by the inlined throw lookup; the next eight fields belong to the
         * close lookup in the same way.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field8_;
        /**
         * Plain children, set once during specialization and passed straight to doOther.
         */
        @Node.Child CallNode callThrow;
        @Node.Child CallNode callClose;
        @Node.Child WriteUnraisableNode writeUnraisableNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_profileExit__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_profileExit__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_stopIterationProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_stopIterationProfile__field2_;
        @Node.Child StopIterationBuiltins.StopIterationValueNode getValue;

        FallbackData() {
        }

        /**
         * Exposes this class's lookup so the outer class's static updaters can reach these private
         * fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

}
