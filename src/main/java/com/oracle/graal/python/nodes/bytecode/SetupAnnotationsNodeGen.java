/*
 * Runs the set-up-annotations step by handing the current frame to SetupAnnotationsNode.doLocals,
 * together with a condition profile and a helper node that prepares annotations on a module, a
 * builtin dict or any other object. The helper specializes lazily. Its Inlined form dispatches on
 * three bits of the outer node's state_0_ to doModule, doBuiltinDict or doOther. On a miss it
 * deoptimizes, builds the caches it needs in executeAndSpecialize, sets the matching bit and runs
 * that case. A PythonObjectFactory is shared by all three cases and created by whichever case
 * specializes first, while the uncached variants do the same dispatch with no stored state.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyDictGetItem;
import com.oracle.graal.python.lib.PyDictGetItemNodeGen;
import com.oracle.graal.python.lib.PyDictSetItem;
import com.oracle.graal.python.lib.PyDictSetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(SetupAnnotationsNode.class)
public final class SetupAnnotationsNodeGen extends SetupAnnotationsNode {

    /**
     * One int, state_0_, is split between two inlined children: bits 0-1 belong to the has-locals
     * condition profile and bits 2-4 to the annotations setup node. The two ranges must stay
     * disjoint if either width changes.
     */
    private static final InlineSupport.StateField STATE_0_SetupAnnotationsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final InlinedConditionProfile INLINED_HAS_LOCALS_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_SetupAnnotationsNode_UPDATER.subUpdater(0, 2)));
    /**
     * The setup node's five reference slots map to setup__field1_ through setup__field5_ in order.
     * The Inlined constructor reads them as factory, module read node, module write node,
     * builtin-dict data and fallback data, so reordering these fields changes which cache lands in
     * which slot.
     */
    private static final SetupAnnotationsFromDictOrModuleNode INLINED_SETUP_ = SetupAnnotationsFromDictOrModuleNodeGen.inline(InlineSupport.InlineTarget.create(SetupAnnotationsFromDictOrModuleNode.class, STATE_0_SetupAnnotationsNode_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setup__field5_", Node.class)));

    /**
     * Holds the combined state bits of both inlined children. CompilationFinal lets compiled code
     * treat the value as a constant, so it may only change after deoptimization, as the Inlined
     * execute does before calling executeAndSpecialize.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Child slots owned by the inlined setup node. They start null, and a null slot sends that
     * node's fast path to specialization.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setup__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setup__field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setup__field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setup__field4_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setup__field5_;

    private SetupAnnotationsNodeGen() {
    }

    @Override
    public void execute(Frame frame) {
        // This node itself is the inlining target, so the inlined profile and setup node keep
        // their state and children in this instance's fields.
        Node inliningTarget = this;
        SetupAnnotationsNode.doLocals((VirtualFrame) frame, inliningTarget, INLINED_HAS_LOCALS_, INLINED_SETUP_);
    }

    /**
     * Each call returns a new node with all state zero, so its profile and setup node start
     * unspecialized.
     */
    @NeverDefault
    public static SetupAnnotationsNode create() {
        return new SetupAnnotationsNodeGen();
    }

    @NeverDefault
    public static SetupAnnotationsNode getUncached() {
        return UNCACHED;
    }

    /**
     * A single shared instance that keeps no profile or cache state, for use where no node tree
     * adopts it.
     */
    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(SetupAnnotationsNode.class)
    @DenyReplace
    private static final class Uncached extends SetupAnnotationsNode implements UnadoptableNode {

        @Override
        public void execute(Frame frame) {
            // Deoptimizes if reached from compiled code, since neither the uncached profile nor
            // the uncached setup node specializes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // This instance is passed as the inlining target, but the uncached helpers keep no
            // per-node state in it.
            SetupAnnotationsNode.doLocals((VirtualFrame) frame, this, InlinedConditionProfile.getUncached(), SetupAnnotationsFromDictOrModuleNodeGen.getUncached());
        }
    }

    @GeneratedBy(SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.class)
    public static final class SetupAnnotationsFromDictOrModuleNodeGen {

        /**
         * Field handles into the per-case data nodes. The builtin-dict state holds the bits of the
         * inlined dict get and set nodes, and the fallback state holds the bits of the item get
         * and set nodes and of the error profile.
         */
        private static final InlineSupport.StateField BUILTIN_DICT__SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_BUILTIN_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinDictData.lookup_(),
                        "builtinDict_state_0_");
        private static final InlineSupport.StateField FALLBACK__SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(),
                        "fallback_state_0_");

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static SetupAnnotationsFromDictOrModuleNode getUncached() {
            return UNCACHED;
        }

        /**
         * Returns a view that keeps no state of its own. Every call reads and writes the caller's
         * fields through target, which must supply 3 state bits and five Node references in the
         * listed order.
         */
        @NeverDefault
        public static SetupAnnotationsFromDictOrModuleNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Binds once to the caller's fields and keeps the three cases' caches there, reaching each
         * case's inlined helper nodes through a data node stored in one of those references.
         */
        @GeneratedBy(SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.class)
        @DenyReplace
        private static final class Inlined extends SetupAnnotationsFromDictOrModuleNode implements UnadoptableNode {

            /**
             * Slot 0 of the target is the 3-bit state, and slots 1 to 5 are the references below,
             * in the same order as the outer node's setup__field fields.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<PythonObjectFactory> factory;
            private final InlineSupport.ReferenceField<ReadAttributeFromObjectNode> module_read_;
            private final InlineSupport.ReferenceField<WriteAttributeToObjectNode> module_write_;
            private final InlineSupport.ReferenceField<BuiltinDictData> builtinDict_cache;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
            /**
             * These inlined nodes are bound to fields inside BuiltinDictData or FallbackData
             * rather than to the inlining target. Each acts on whichever data-node instance is
             * passed to doBuiltinDict or doOther as its target.
             */
            private final PyDictGetItem builtinDict_getItem_;
            private final PyDictSetItem builtinDict_setItem_;
            private final PyObjectGetItem fallback_getItem_;
            private final PyObjectSetItem fallback_setItem_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile fallback_errorProfile_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                // The target must be for this node type or one of its supertypes, which the assert
                // checks before any field is bound.
                assert target.getTargetClass().isAssignableFrom(SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.class);
                state_0_ = target.getState(0, 3);
                factory = target.getReference(1, PythonObjectFactory.class);
                module_read_ = target.getReference(2, ReadAttributeFromObjectNode.class);
                module_write_ = target.getReference(3, WriteAttributeToObjectNode.class);
                builtinDict_cache = target.getReference(4, BuiltinDictData.class);
                fallback_cache = target.getReference(5, FallbackData.class);
                // PyDictGetItem takes bits 0-5 of builtinDict_state_0_ and PyDictSetItem takes
                // bits 6-8. The ranges must not overlap.
                builtinDict_getItem_ = PyDictGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictGetItem.class, BUILTIN_DICT__SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(0, 6),
                                InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getItem__field2_", Node.class),
                                InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getItem__field3_", Node.class)));
                builtinDict_setItem_ = PyDictSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictSetItem.class, BUILTIN_DICT__SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(6, 3),
                                InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_setItem__field1_", Node.class), InlineSupport.IntField.create(BuiltinDictData.lookup_(), "builtinDict_setItem__field2_"),
                                InlineSupport.IntField.create(BuiltinDictData.lookup_(), "builtinDict_setItem__field3_")));
                // In the fallback state, item get uses bits 0-3, item set uses bits 4-5 and the
                // error profile uses bits 6-27, which is 28 bits of the int in total.
                fallback_getItem_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, FALLBACK__SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 4),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field2_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field4_", Node.class)));
                fallback_setItem_ = PyObjectSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetItem.class, FALLBACK__SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(4, 2),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_setItem__field2_", Node.class)));
                fallback_errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK__SETUP_ANNOTATIONS_FROM_DICT_OR_MODULE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(6, 22),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field2_", Node.class)));
            }

            /**
             * Guard for the catch-all case. It rejects any builtin dict, which the dict case
             * handles, and rejects a module only while bit 0 (the module case) is not yet set.
             * Example: with state 0b100 and a PythonModule it returns false, so execute falls
             * through to executeAndSpecialize, which takes the module branch.
             */
            private boolean fallbackGuard_(int state, Node node, Object annotationsObj) {
                if ((state & 0b1) == 0 && annotationsObj instanceof PythonModule) {
                    return false;
                }
                if (annotationsObj instanceof PDict) {
                    PDict annotationsObj_ = (PDict) annotationsObj;
                    if (PGuards.isBuiltinDict(annotationsObj_)) {
                        return false;
                    }
                }
                return true;
            }

            @SuppressWarnings("static-method")
            @Override
            public void execute(Frame frame, Node inliningTarget, Object annotationsObj) {
                // Reads the three bits this node owns: 0b1 module, 0b10 builtin dict, 0b100
                // fallback. Zero means no case has been specialized yet.
                int state = state_0_.get(inliningTarget);
                if (state != 0 /* is-active */) {
                    // Each case also requires its cache references to be non-null. A null read
                    // means the case is not fully published yet, so control moves on to the next
                    // check.
                    if ((state & 0b1) != 0 /* is-active execute(Frame, Node, Object) == execute(Frame, Node, PythonModule) */ && annotationsObj instanceof PythonModule) {
                        PythonModule annotationsObj_ = (PythonModule) annotationsObj;
                        ReadAttributeFromObjectNode module_readCached = this.module_read_.get(inliningTarget);
                        if (module_readCached != null) {
                            WriteAttributeToObjectNode module_writeCached = this.module_write_.get(inliningTarget);
                            if (module_writeCached != null) {
                                PythonObjectFactory factoryCached = this.factory.get(inliningTarget);
                                if (factoryCached != null) {
                                    doModule(annotationsObj_, module_readCached, module_writeCached, factoryCached);
                                    return;
                                }
                            }
                        }
                    }
                    // A PDict that is not a builtin dict skips this case and can only be served by
                    // the fallback below.
                    if ((state & 0b10) != 0 /* is-active execute(Frame, Node, Object) == execute(Frame, Node, PDict) */ && annotationsObj instanceof PDict) {
                        PDict annotationsObj_ = (PDict) annotationsObj;
                        BuiltinDictData s1_ = this.builtinDict_cache.get(inliningTarget);
                        if (s1_ != null) {
                            PythonObjectFactory factoryCached = this.factory.get(inliningTarget);
                            if (factoryCached != null && PGuards.isBuiltinDict(annotationsObj_)) {
                                doBuiltinDict((VirtualFrame) frame, s1_, annotationsObj_, builtinDict_getItem_, builtinDict_setItem_, factoryCached);
                                return;
                            }
                        }
                    }
                    // The fallback case has no type check beyond fallbackGuard_, so it may receive
                    // any object, including a PDict subclass instance.
                    if ((state & 0b100) != 0 /* is-active execute(Frame, Node, Object) == execute(Frame, Node, Object) */) {
                        FallbackData s2_ = this.fallback_cache.get(inliningTarget);
                        if (s2_ != null) {
                            PythonObjectFactory factoryCached = this.factory.get(inliningTarget);
                            if (factoryCached != null && fallbackGuard_(state, inliningTarget, annotationsObj)) {
                                doOther((VirtualFrame) frame, s2_, annotationsObj, fallback_getItem_, fallback_setItem_, fallback_errorProfile_, factoryCached);
                                return;
                            }
                        }
                    }
                }
                // No active case matched. Compiled code is left and invalidated before the state
                // changes, because state_0_ is treated as a compilation constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, inliningTarget, annotationsObj);
            }

            /**
             * Picks the first matching case in the same order as execute, creates its caches,
             * publishes them, ORs in its bit and runs it. Bits only accumulate. For example, a
             * module and then a builtin dict leave state 0b11, and both cases use the fast path
             * afterwards.
             */
            private void executeAndSpecialize(Frame frame, Node inliningTarget, Object annotationsObj) {
                int state = state_0_.get(inliningTarget);
                if (annotationsObj instanceof PythonModule) {
                    PythonModule annotationsObj_ = (PythonModule) annotationsObj;
                    // The attribute nodes are inserted as children of the inlining target, so they
                    // are adopted into its tree before use.
                    ReadAttributeFromObjectNode module_readCached = (inliningTarget.insert((ReadAttributeFromObjectNode.create())));
                    Objects.requireNonNull(module_readCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built node visible before the reference is stored,
                    // so a thread that reads the field as non-null sees the finished node.
                    VarHandle.storeStoreFence();
                    this.module_read_.set(inliningTarget, module_readCached);
                    WriteAttributeToObjectNode module_writeCached = (inliningTarget.insert((WriteAttributeToObjectNode.create())));
                    Objects.requireNonNull(module_writeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.module_write_.set(inliningTarget, module_writeCached);
                    // The factory is shared by all three cases: reuse one already stored by an
                    // earlier case, or else create one here. It is stored only while the slot is
                    // still null, so the first case to specialize fixes the instance.
                    PythonObjectFactory factoryCached_shared = this.factory.get(inliningTarget);
                    PythonObjectFactory factoryCached;
                    if (factoryCached_shared != null) {
                        factoryCached = factoryCached_shared;
                    } else {
                        factoryCached = inliningTarget.insert(PythonObjectFactory.create());
                        if (factoryCached == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.factory.set(inliningTarget, factoryCached);
                    }
                    // State is updated last, after every cache this case reads on the fast path
                    // has been stored.
                    state |= 0b1;
                    this.state_0_.set(inliningTarget, state);
                    doModule(annotationsObj_, module_readCached, module_writeCached, factoryCached);
                    return;
                }
                if (annotationsObj instanceof PDict) {
                    PDict annotationsObj_ = (PDict) annotationsObj;
                    if (PGuards.isBuiltinDict(annotationsObj_)) {
                        // A fresh data node per specialization, inserted under the inlining
                        // target. The inlined dict get and set nodes keep their state inside it.
                        BuiltinDictData s1_ = (inliningTarget.insert((new BuiltinDictData())));
                        PythonObjectFactory factoryCached_shared = this.factory.get(inliningTarget);
                        PythonObjectFactory factoryCached;
                        if (factoryCached_shared != null) {
                            factoryCached = factoryCached_shared;
                        } else {
                            // A factory created here is adopted by the data node rather than by
                            // the inlining target, but it is still stored in the shared slot for
                            // the other cases.
                            factoryCached = s1_.insert(PythonObjectFactory.create());
                            if (factoryCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory.get(inliningTarget) == null) {
                            this.factory.set(inliningTarget, factoryCached);
                        }
                        // The single fence comes after the factory store and before the data node
                        // is published, so it covers both writes.
                        VarHandle.storeStoreFence();
                        this.builtinDict_cache.set(inliningTarget, s1_);
                        state |= 0b10;
                        this.state_0_.set(inliningTarget, state);
                        doBuiltinDict((VirtualFrame) frame, s1_, annotationsObj_, builtinDict_getItem_, builtinDict_setItem_, factoryCached);
                        return;
                    }
                }
                // Reached for every object that is neither a PythonModule nor a builtin dict, for
                // example a PDict subclass instance or some other mapping.
                FallbackData s2_ = (inliningTarget.insert((new FallbackData())));
                PythonObjectFactory factoryCached_shared = this.factory.get(inliningTarget);
                PythonObjectFactory factoryCached;
                if (factoryCached_shared != null) {
                    factoryCached = factoryCached_shared;
                } else {
                    factoryCached = s2_.insert(PythonObjectFactory.create());
                    if (factoryCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory.get(inliningTarget) == null) {
                    this.factory.set(inliningTarget, factoryCached);
                }
                VarHandle.storeStoreFence();
                this.fallback_cache.set(inliningTarget, s2_);
                state |= 0b100 /* add-active execute(Frame, Node, Object) == execute(Frame, Node, Object) */;
                this.state_0_.set(inliningTarget, state);
                doOther((VirtualFrame) frame, s2_, annotationsObj, fallback_getItem_, fallback_setItem_, fallback_errorProfile_, factoryCached);
            }
        }

        /**
         * Data node for the builtin-dict case. It is a Node so that it can own the inlined item
         * get and set children, and it holds one int of their shared state plus the fields those
         * nodes require.
         */
        @GeneratedBy(SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.class)
        @DenyReplace
        private static final class BuiltinDictData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinDict_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinDict_getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinDict_getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinDict_getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinDict_setItem__field1_;
            /**
             * Int slots that the inlined PyDictSetItem requests as plain integers rather than as
             * nodes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinDict_setItem__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinDict_setItem__field3_;

            BuiltinDictData() {
                super();
            }

            /**
             * Lets the field handles built in the enclosing class reach this class's private
             * fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Data node for the catch-all case. It holds the inlined item get, item set and
         * error-profile fields and the one int of state they share.
         */
        @GeneratedBy(SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_setItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_setItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_errorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_errorProfile__field2_;

            FallbackData() {
                super();
            }

            /**
             * Gives the fallback field handles access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Uses the same case order as the cached path, but builds nothing and calls uncached
         * helpers. The inlining target itself is passed where the cached path passes a data node.
         */
        @GeneratedBy(SetupAnnotationsNode.SetupAnnotationsFromDictOrModuleNode.class)
        @DenyReplace
        private static final class Uncached extends SetupAnnotationsFromDictOrModuleNode implements UnadoptableNode {

            @SuppressWarnings("static-method")
            @Override
            public void execute(Frame frame, Node inliningTarget, Object annotationsObj) {
                // Deoptimizes if reached from compiled code, since nothing on this path
                // specializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (annotationsObj instanceof PythonModule) {
                    PythonModule annotationsObj_ = (PythonModule) annotationsObj;
                    doModule(annotationsObj_, ReadAttributeFromObjectNode.getUncached(), WriteAttributeToObjectNode.getUncached(), PythonObjectFactory.getUncached());
                    return;
                }
                if (annotationsObj instanceof PDict) {
                    PDict annotationsObj_ = (PDict) annotationsObj;
                    if (PGuards.isBuiltinDict(annotationsObj_)) {
                        doBuiltinDict((VirtualFrame) frame, inliningTarget, annotationsObj_, PyDictGetItem.getUncached(), PyDictSetItem.getUncached(), PythonObjectFactory.getUncached());
                        return;
                    }
                }
                // Anything else, including PDict subclass instances, is handled by doOther.
                doOther((VirtualFrame) frame, inliningTarget, annotationsObj, PyObjectGetItem.getUncached(), PyObjectSetItem.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(),
                                PythonObjectFactory.getUncached());
            }
        }
    }
}
