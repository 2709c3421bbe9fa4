/*
 * Builds or reuses the PFrame for a Truffle Frame, picking one of five paths by the frame's state:
 * a fresh PFrame for one remembered frame descriptor, a fresh PFrame for any descriptor, a fresh
 * one when custom locals are present, a fresh one for a generator frame, or the PFrame the frame
 * already has. execute reads the active-path bits of state_0_ and re-tests each path's guards in a
 * fixed order. When none fits, it drops to the interpreter, and executeAndSpecialize picks a path,
 * records its bit and lazily inserts the shared factory and SyncFrameValuesNode children. The
 * nested SyncFrameValuesNodeGen uses the same scheme to copy frame values into the PFrame. Both
 * classes have an Uncached variant that keeps no state and tests the guards on every call.
 */
package com.oracle.graal.python.nodes.frame;

import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.FrameDescriptor;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(MaterializeFrameNode.class)
public final class MaterializeFrameNodeGen extends MaterializeFrameNode {

    /**
     * Layout of state_0_: bits 0 to 4 mark the five active paths (1 cached descriptor, 2 any
     * descriptor, 4 custom locals, 8 generator, 16 already escaped). Bits 5 and 6 are handed to
     * the inlined condition profile through subUpdater(5, 2).
     */
    private static final InlineSupport.StateField STATE_0_MaterializeFrameNode_UPDATER =
                    InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Atomic accessor for freshPFrameCachedFD_cache, so that executeAndSpecialize can read it with
     * a volatile load and replace it only through compareAndSet.
     */
    static final InlineSupport.ReferenceField<FreshPFrameCachedFDData> FRESH_P_FRAME_CACHED_F_D_CACHE_UPDATER =
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "freshPFrameCachedFD_cache", FreshPFrameCachedFDData.class);
    /**
     * Keeps the profile's counts in bits 5 and 6 of state_0_ instead of in a field of its own.
     * That is why this node is passed as the profile's owner when alreadyEscapedFrame is called.
     */
    private static final InlinedConditionProfile INLINED_ALREADY_ESCAPED_FRAME_SYNC_PROFILE_ =
                    InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                    STATE_0_MaterializeFrameNode_UPDATER.subUpdater(5, 2)));
    /**
     * One stateless instance shared by every caller of getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * execute masks this with 0b11111, so only the five path bits decide whether anything is
     * active; profile bits alone never count.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    /**
     * Shared by the four fresh-frame paths. It stays null until the first of them is chosen, so
     * every read is null-checked.
     */
    @Node.Child private PythonObjectFactory factory;
    /**
     * Shared by the two fresh non-custom paths and the escaped-frame path; it is null until one of
     * them is chosen.
     */
    @Node.Child private MaterializeFrameNode.SyncFrameValuesNode syncValuesNode;
    /**
     * Holds the single descriptor remembered for the cached path. It is set back to null once the
     * any-descriptor path takes over.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private FreshPFrameCachedFDData freshPFrameCachedFD_cache;

    private MaterializeFrameNodeGen() {
    }

    /**
     * Tests active paths in the order cached descriptor, any descriptor, custom locals, generator,
     * escaped, and runs the first whose guards hold now. Guards are re-evaluated because a set bit
     * only means the path was chosen for some earlier frame, not that it fits this one.
     */
    @Override
    public PFrame execute(Node inliningTarget, boolean markEscaped, boolean forceSync, Frame source) {
        int state_0 = state_0_;
        // With none of bits 0 to 4 set, nothing has been chosen yet, so control goes straight to
        // the specializing slow path.
        if ((state_0 & 0b11111) != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-active freshPFrameCachedFD(Node, boolean, boolean, Frame, FrameDescriptor, PythonObjectFactory, SyncFrameValuesNode) */) {
                FreshPFrameCachedFDData s0_ = freshPFrameCachedFD_cache;
                // A null cache entry or child makes this path unusable for the call, and checking
                // moves on to the next path.
                if (s0_ != null) {
                    PythonObjectFactory factory__ = this.factory;
                    if (factory__ != null) {
                        SyncFrameValuesNode syncValuesNode__ = this.syncValuesNode;
                        if (syncValuesNode__ != null) {
                            // Example: with descriptor D cached, a frame of descriptor D that has
                            // no PFrame, no generator frame and no custom locals takes this path.
                            // A frame of descriptor E fails the identity test and is tried against
                            // the any-descriptor path below.
                            if ((s0_.cachedFD_ == source.getFrameDescriptor())
                                            && (getPFrame(source) == null)
                                            && (!(hasGeneratorFrame(source)))
                                            && (!(hasCustomLocals(source)))) {
                                return freshPFrameCachedFD(inliningTarget, markEscaped, forceSync, source, s0_.cachedFD_, factory__, syncValuesNode__);
                            }
                        }
                    }
                }
            }
            // Same guards as the cached path except the descriptor identity test, so frames of any
            // descriptor are accepted here.
            if ((state_0 & 0b10 /* is-active freshPFrame(Node, boolean, boolean, Frame, PythonObjectFactory, SyncFrameValuesNode) */) != 0) {
                PythonObjectFactory factory_ = this.factory;
                if (factory_ != null) {
                    SyncFrameValuesNode syncValuesNode_ = this.syncValuesNode;
                    if (syncValuesNode_ != null) {
                        if (((getPFrame(source) == null))
                                        && ((!hasGeneratorFrame(source)))
                                        && ((!hasCustomLocals(source)))) {
                            return freshPFrame(inliningTarget, markEscaped, forceSync, source, factory_, syncValuesNode_);
                        }
                    }
                }
            }
            // Needs the factory only. It is taken just when custom locals are present and the
            // frame has neither a PFrame nor a generator frame.
            if ((state_0 & 0b100 /* is-active freshPFrameCusstomLocals(Node, boolean, boolean, Frame, PythonObjectFactory) */) != 0) {
                PythonObjectFactory factory__1 = this.factory;
                if (factory__1 != null) {
                    if ((getPFrame(source) == null)
                                    && (!(hasGeneratorFrame(source)))
                                    && (hasCustomLocals(source))) {
                        return freshPFrameCusstomLocals(inliningTarget, markEscaped, forceSync, source, factory__1);
                    }
                }
            }
            // A generator frame without a PFrame takes this path whatever hasCustomLocals returns,
            // because its guard does not test that.
            if ((state_0 & 0b1000 /* is-active freshPFrameForGenerator(Node, boolean, boolean, Frame, PythonObjectFactory) */) != 0) {
                PythonObjectFactory factory__2 = this.factory;
                if (factory__2 != null) {
                    if ((getPFrame(source) == null)
                                    && (hasGeneratorFrame(source))) {
                        return freshPFrameForGenerator(inliningTarget, markEscaped, forceSync, source, factory__2);
                    }
                }
            }
            // The only path for a frame that already has a PFrame; it needs only the sync node and
            // the inlined profile.
            if ((state_0 & 0b10000 /* is-active alreadyEscapedFrame(Node, boolean, boolean, Frame, Node, SyncFrameValuesNode, InlinedConditionProfile) */) != 0) {
                SyncFrameValuesNode syncValuesNode__1 = this.syncValuesNode;
                if (syncValuesNode__1 != null) {
                    if (getPFrame(source) != null) {
                        return alreadyEscapedFrame(inliningTarget, markEscaped, forceSync, source, this, syncValuesNode__1, INLINED_ALREADY_ESCAPED_FRAME_SYNC_PROFILE_);
                    }
                }
            }
        }
        // No active path accepted these arguments, so compiled code built on the current state is
        // invalidated and a path is chosen in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, markEscaped, forceSync, source);
    }

    /**
     * Chooses the path for these arguments, records it in state_0_, creates any missing shared
     * child and runs the path. Guards are tested in the same order as in execute. oldState_0 keeps
     * the earlier path bits so that the finally block can tell whether a new path was added.
     */
    private PFrame executeAndSpecialize(Node inliningTarget, boolean markEscaped, boolean forceSync, Frame source) {
        int state_0 = state_0_;
        int oldState_0 = state_0 & 0b11111;
        try {
            // The cached-descriptor path is only tried while the any-descriptor path is inactive.
            // Once that one is active it replaces the cached path for good.
            if ((state_0 & 0b10 /* is-active freshPFrame(Node, boolean, boolean, Frame, PythonObjectFactory, SyncFrameValuesNode) */) == 0 /* is-not freshPFrame(Node, boolean, boolean, Frame, PythonObjectFactory, SyncFrameValuesNode) */) {
                // retried whenever another thread replaced the cache concurrently
                while (true) {
                    // Counts an existing entry that does not fit this call. With a limit of one
                    // entry, a count of 1 means the cache is full and no new entry is made.
                    int freshPFrameCachedFD_cache_count = 0;
                    // Volatile read paired with the compareAndSet below, so two threads
                    // specializing at once cannot overwrite each other's entry unseen.
                    FreshPFrameCachedFDData s0_ = FRESH_P_FRAME_CACHED_F_D_CACHE_UPDATER.getVolatile(this);
                    FreshPFrameCachedFDData freshPFrameCachedFD_cache__original = s0_;
                    if (s0_ != null) {
                        PythonObjectFactory factory__ = this.factory;
                        if (factory__ != null) {
                            SyncFrameValuesNode syncValuesNode__ = this.syncValuesNode;
                            // A missing sync node or any failing guard rejects the current entry.
                            // The count becomes 1, and the call moves on to the any-descriptor
                            // path.
                            if (syncValuesNode__ == null
                                            || s0_.cachedFD_ != source.getFrameDescriptor()
                                            || (getPFrame(source) != null)
                                            || (hasGeneratorFrame(source))
                                            || (hasCustomLocals(source))) {
                                freshPFrameCachedFD_cache_count++;
                                s0_ = null;
                            }
                        } else {
                            freshPFrameCachedFD_cache_count++;
                            s0_ = null;
                        }
                    }

                    if (s0_ == null) {
                        // An entry is only created when none existed before this call.
                        if (freshPFrameCachedFD_cache_count < (1)) {
                            // The descriptor to remember is the one of the frame being
                            // materialized now.
                            FrameDescriptor cachedFD__ = source.getFrameDescriptor();
                            if ((source.getFrameDescriptor() == cachedFD__)
                                            && ((getPFrame(source) == null))
                                            && ((!hasGeneratorFrame(source)))
                                            && ((!hasCustomLocals(source)))) {
                                // The entry is filled and the shared children are stored before
                                // the entry is published with compareAndSet.
                                s0_ = new FreshPFrameCachedFDData();
                                s0_.cachedFD_ = cachedFD__;
                                PythonObjectFactory factory__shared = this.factory;
                                PythonObjectFactory factory__;
                                if (factory__shared != null) {
                                    factory__ = factory__shared;
                                } else {
                                    // insert adopts the new child under this node. A null result
                                    // is refused because null is what marks a shared child that
                                    // has not been created yet.
                                    factory__ = this.insert((PythonObjectFactory.create()));
                                    if (factory__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                                        "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Store the child only if no other path stored one meanwhile, so
                                // all paths keep sharing a single instance.
                                if (this.factory == null) {
                                    this.factory = factory__;
                                }
                                SyncFrameValuesNode syncValuesNode__shared = this.syncValuesNode;
                                SyncFrameValuesNode syncValuesNode__;
                                if (syncValuesNode__shared != null) {
                                    syncValuesNode__ = syncValuesNode__shared;
                                } else {
                                    syncValuesNode__ = this.insert(SyncFrameValuesNodeGen.create());
                                    if (syncValuesNode__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                                        "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.syncValuesNode == null) {
                                    this.syncValuesNode = syncValuesNode__;
                                }
                                // If another thread changed the cache after the volatile read,
                                // loop and re-check against its value instead of replacing it.
                                if (!FRESH_P_FRAME_CACHED_F_D_CACHE_UPDATER.compareAndSet(this, freshPFrameCachedFD_cache__original, s0_)) {
                                    continue;
                                }
                                // Bit 0 is set only after the exchange succeeds; a failed exchange
                                // leaves the state untouched and retries.
                                state_0 = state_0 | 0b1 /* add-active freshPFrameCachedFD(Node, boolean, boolean, Frame, FrameDescriptor, PythonObjectFactory, SyncFrameValuesNode) */;
                                this.state_0_ = state_0;
                            }
                        }
                    }

                    // Runs either an existing entry that fits or the one just made. Otherwise the
                    // loop ends and the other paths are tried.
                    if (s0_ != null) {
                        return freshPFrameCachedFD(inliningTarget, markEscaped, forceSync, source, s0_.cachedFD_, this.factory, this.syncValuesNode);
                    }
                    break;
                }
            }
            // Reached when the cache held another descriptor, a child was missing, or the
            // any-descriptor path is already active. The guards here are the cached path's guards
            // without the descriptor test.
            if ((getPFrame(source) == null)
                            && ((!hasGeneratorFrame(source)))
                            && ((!hasCustomLocals(source)))) {
                PythonObjectFactory factory_shared = this.factory;
                PythonObjectFactory factory_;
                if (factory_shared != null) {
                    factory_ = factory_shared;
                } else {
                    factory_ = this.insert((PythonObjectFactory.create()));
                    if (factory_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory == null) {
                    // The fence orders the child's own initialization before the store of its
                    // reference, so another thread reading the field sees a fully built child.
                    VarHandle.storeStoreFence();
                    this.factory = factory_;
                }
                SyncFrameValuesNode syncValuesNode_shared = this.syncValuesNode;
                SyncFrameValuesNode syncValuesNode_;
                if (syncValuesNode_shared != null) {
                    syncValuesNode_ = syncValuesNode_shared;
                } else {
                    syncValuesNode_ = this.insert(SyncFrameValuesNodeGen.create());
                    if (syncValuesNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.syncValuesNode == null) {
                    VarHandle.storeStoreFence();
                    this.syncValuesNode = syncValuesNode_;
                }
                // Taking the any-descriptor path drops the cached entry. Mask 0xfffffffe clears
                // only bit 0 and bit 1 is set; for example 0b00001 becomes 0b00010, and the
                // profile bits are kept.
                this.freshPFrameCachedFD_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove-active freshPFrameCachedFD(Node, boolean, boolean, Frame, FrameDescriptor, PythonObjectFactory, SyncFrameValuesNode) */;
                state_0 = state_0 | 0b10 /* add-active freshPFrame(Node, boolean, boolean, Frame, PythonObjectFactory, SyncFrameValuesNode) */;
                this.state_0_ = state_0;
                return freshPFrame(inliningTarget, markEscaped, forceSync, source, factory_, syncValuesNode_);
            } else if ((getPFrame(source) == null)
                            && ((!hasGeneratorFrame(source)))
                            && (hasCustomLocals(source))) {
                // Custom-locals branch: no PFrame, no generator frame, custom locals present. Only
                // the factory child is needed.
                PythonObjectFactory factory__1_shared = this.factory;
                PythonObjectFactory factory__1;
                if (factory__1_shared != null) {
                    factory__1 = factory__1_shared;
                } else {
                    factory__1 = this.insert((PythonObjectFactory.create()));
                    if (factory__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factory__1;
                }
                // OR-ing in bit 2 adds this path beside any already active ones instead of
                // replacing them.
                state_0 = state_0 | 0b100 /* add-active freshPFrameCusstomLocals(Node, boolean, boolean, Frame, PythonObjectFactory) */;
                this.state_0_ = state_0;
                return freshPFrameCusstomLocals(inliningTarget, markEscaped, forceSync, source, factory__1);
            } else if ((getPFrame(source) == null)
                            && (hasGeneratorFrame(source))) {
                // Generator branch: no PFrame and a generator frame present. Only the factory
                // child is needed.
                PythonObjectFactory factory__2_shared = this.factory;
                PythonObjectFactory factory__2;
                if (factory__2_shared != null) {
                    factory__2 = factory__2_shared;
                } else {
                    factory__2 = this.insert((PythonObjectFactory.create()));
                    if (factory__2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factory__2;
                }
                // Bit 3 is added beside any active paths, like the other additions.
                state_0 = state_0 | 0b1000 /* add-active freshPFrameForGenerator(Node, boolean, boolean, Frame, PythonObjectFactory) */;
                this.state_0_ = state_0;
                return freshPFrameForGenerator(inliningTarget, markEscaped, forceSync, source, factory__2);
            } else if (getPFrame(source) != null) {
                SyncFrameValuesNode syncValuesNode__1_shared = this.syncValuesNode;
                SyncFrameValuesNode syncValuesNode__1;
                if (syncValuesNode__1_shared != null) {
                    syncValuesNode__1 = syncValuesNode__1_shared;
                } else {
                    syncValuesNode__1 = this.insert(SyncFrameValuesNodeGen.create());
                    if (syncValuesNode__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.syncValuesNode == null) {
                    VarHandle.storeStoreFence();
                    this.syncValuesNode = syncValuesNode__1;
                }
                // Bit 4 joins any active paths; the profile keeps its own bits 5 and 6.
                state_0 = state_0 | 0b10000 /* add-active alreadyEscapedFrame(Node, boolean, boolean, Frame, Node, SyncFrameValuesNode, InlinedConditionProfile) */;
                this.state_0_ = state_0;
                return alreadyEscapedFrame(inliningTarget, markEscaped, forceSync, source, this, syncValuesNode__1, INLINED_ALREADY_ESCAPED_FRAME_SYNC_PROFILE_);
            }
            // Thrown only if no branch guard held for these arguments.
            throw new UnsupportedSpecializationException(this, /* generic */ null,
                            inliningTarget, markEscaped, forceSync, source);
        } finally {
            // A node that had no active path before cannot turn polymorphic, so its first
            // specialization is never reported.
            if (oldState_0 != 0) {
                checkForPolymorphicSpecialize(oldState_0);
            }
        }
    }

    /**
     * XORs the path bits from before and after specializing. For example, old 0b00001 and new
     * 0b00010 give 0b00011, which is non-zero and so is reported.
     */
    private void checkForPolymorphicSpecialize(int oldState_0) {
        int state_0 = state_0_;
        int newState_0 = state_0 & 0b11111;

        if ((oldState_0 ^ newState_0) != 0) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Constructed behind a boundary so that the exception construction stays out of compiled
     * callers. The uncached variant uses it when no guard holds.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException4LZZL(
                    Node inliningTarget,
                    Object arg0,
                    boolean arg1,
                    boolean arg2,
                    Object arg3) {
        return new UnsupportedSpecializationException(inliningTarget, /* generic */ null,
                        arg0,
                        arg1,
                        arg2,
                        arg3);
    }

    /**
     * Returns a node with state 0, so its first call always goes through executeAndSpecialize.
     */
    @NeverDefault
    public static MaterializeFrameNode create() {
        return new MaterializeFrameNodeGen();
    }

    /**
     * Returns the shared stateless variant for callers that run without an adopted node.
     */
    @NeverDefault
    public static MaterializeFrameNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the descriptor of the cached path. CompilationFinal lets compiled code treat it as a
     * constant once the entry is published.
     */
    @GeneratedBy(MaterializeFrameNode.class)
    @DenyReplace
    private static final class FreshPFrameCachedFDData implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal FrameDescriptor cachedFD_;

        FreshPFrameCachedFDData() {
        }
    }

    /**
     * Keeps no state, cache or children. Each call tests the guards in order and uses uncached
     * factory, sync node and profile, and the cached-descriptor path is not offered.
     */
    @GeneratedBy(MaterializeFrameNode.class)
    @DenyReplace
    private static final class Uncached extends MaterializeFrameNode implements UnadoptableNode {

        @Override
        public PFrame execute(Node inliningTarget, boolean markEscaped, boolean forceSync, Frame source) {
            // Each uncached call transfers to and runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (((getPFrame(source) == null))
                            && ((!hasGeneratorFrame(source)))
                            && ((!hasCustomLocals(source)))) {
                return freshPFrame(inliningTarget, markEscaped, forceSync, source, PythonObjectFactory.getUncached(), SyncFrameValuesNodeGen.getUncached());
            } else if ((getPFrame(source) == null)
                            && ((!hasGeneratorFrame(source)))
                            && (hasCustomLocals(source))) {
                return freshPFrameCusstomLocals(inliningTarget, markEscaped, forceSync, source, PythonObjectFactory.getUncached());
            } else if ((getPFrame(source) == null)
                            && (hasGeneratorFrame(source))) {
                return freshPFrameForGenerator(inliningTarget, markEscaped, forceSync, source, PythonObjectFactory.getUncached());
            } else if (getPFrame(source) != null) {
                return alreadyEscapedFrame(inliningTarget, markEscaped, forceSync, source, this, SyncFrameValuesNodeGen.getUncached(), InlinedConditionProfile.getUncached());
            }
            // Thrown only when none of the four guards holds, through the boundary helper above.
            throw newUnsupportedSpecializationException4LZZL(this,
                            inliningTarget,
                            markEscaped,
                            forceSync,
                            source);
        }

    }

    /**
     * Copies values from source into the PFrame. doSyncExploded serves one remembered descriptor
     * with fewer than 32 variable slots, doSyncLoop serves other frames without custom locals, and
     * doCustomLocals serves frames with custom locals. Bits 1, 2 and 4 of state_0_ mark these
     * paths, and the execute and executeAndSpecialize pair works like the outer class's.
     */
    @GeneratedBy(MaterializeFrameNode.SyncFrameValuesNode.class)
    public static final class SyncFrameValuesNodeGen extends MaterializeFrameNode.SyncFrameValuesNode {

        /**
         * Atomic accessor letting executeAndSpecialize publish the cached descriptor entry only
         * through compareAndSet.
         */
        static final InlineSupport.ReferenceField<SyncExplodedData> SYNC_EXPLODED_CACHE_UPDATER =
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "syncExploded_cache", SyncExplodedData.class);
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Holds only the three path bits; there is no inlined profile here.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private SyncExplodedData syncExploded_cache;

        private SyncFrameValuesNodeGen() {
        }

        /**
         * Tests the exploded, loop and custom-locals paths in order and runs the first whose
         * guards hold; otherwise it specializes.
         */
        @Override
        public void execute(PFrame frame, Frame source) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active doSyncExploded(PFrame, Frame, FrameDescriptor) */) {
                    SyncExplodedData s0_ = syncExploded_cache;
                    if (s0_ != null) {
                        if ((!(frame.hasCustomLocals()))
                                        && (source.getFrameDescriptor() == s0_.cachedFd_)) {
                            // The slot-count guard depends only on the descriptor and was checked
                            // when the entry was made, so here it is only asserted, together with
                            // the assertion that it keeps giving the same answer.
                            assert (DSLSupport.assertIdempotence(SyncFrameValuesNode.variableSlotCount(s0_.cachedFd_) < 32));
                            doSyncExploded(frame, source, s0_.cachedFd_);
                            return;
                        }
                    }
                }
                // The loop path accepts any descriptor as long as the PFrame has no custom locals.
                if ((state_0 & 0b10 /* is-active doSyncLoop(PFrame, Frame) */) != 0) {
                    if (!(frame.hasCustomLocals())) {
                        doSyncLoop(frame, source);
                        return;
                    }
                }
                // The custom-locals path is the only one that accepts a PFrame with custom locals.
                if ((state_0 & 0b100 /* is-active doCustomLocals(PFrame, Frame) */) != 0) {
                    if ((frame.hasCustomLocals())) {
                        doCustomLocals(frame, source);
                        return;
                    }
                }
            }
            // No active path fits, so compiled code is invalidated and a path is chosen in the
            // interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, source);
        }

        /**
         * Picks the path for these arguments, records its bit and runs it, testing the guards in
         * the same order as execute.
         */
        private void executeAndSpecialize(PFrame frame, Frame source) {
            int state_0 = state_0_;
            // The exploded path is only tried while the loop path is inactive, since the loop path
            // replaces it.
            if ((state_0 & 0b10 /* is-active doSyncLoop(PFrame, Frame) */) == 0 /* is-not doSyncLoop(PFrame, Frame) */) {
                // retried whenever another thread replaced the cache concurrently
                while (true) {
                    int syncExploded_cache_count = 0;
                    SyncExplodedData s0_ = SYNC_EXPLODED_CACHE_UPDATER.getVolatile(this);
                    SyncExplodedData syncExploded_cache__original = s0_;
                    if (s0_ != null) {
                        // An entry for another descriptor, or custom locals on the PFrame, rejects
                        // the entry and fills the one-entry limit.
                        if ((frame.hasCustomLocals())
                                        || (!(source.getFrameDescriptor() == s0_.cachedFd_))) {
                            syncExploded_cache_count++;
                            s0_ = null;
                        } else {
                            assert (DSLSupport.assertIdempotence(SyncFrameValuesNode.variableSlotCount(s0_.cachedFd_) < 32));
                        }
                    }
                    if (s0_ == null) {
                        // A new entry is only made when no entry existed, which keeps at most one
                        // cached descriptor.
                        if (syncExploded_cache_count < (1)) {
                            if (!(frame.hasCustomLocals())) {
                                FrameDescriptor cachedFd__ = source.getFrameDescriptor();
                                // Example: a descriptor with 10 variable slots gets the exploded
                                // path; one with 40 fails the under-32 test and falls to the loop
                                // path below.
                                if ((source.getFrameDescriptor() == cachedFd__)
                                                && (SyncFrameValuesNode.variableSlotCount(cachedFd__) < 32)) {
                                    s0_ = new SyncExplodedData();
                                    s0_.cachedFd_ = cachedFd__;
                                    // On a lost race the loop retries against the entry another
                                    // thread published instead of replacing it.
                                    if (!SYNC_EXPLODED_CACHE_UPDATER.compareAndSet(this, syncExploded_cache__original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active doSyncExploded(PFrame, Frame, FrameDescriptor) */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                    }

                    if (s0_ != null) {
                        doSyncExploded(frame, source, s0_.cachedFd_);
                        return;
                    }
                    break;
                }
            }
            // Switching to the loop path drops the cached entry, clears bit 0 and sets bit 1; for
            // example state 0b001 becomes 0b010.
            if (!(frame.hasCustomLocals())) {
                syncExploded_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove-active doSyncExploded(PFrame, Frame, FrameDescriptor) */;
                state_0 = state_0 | 0b10 /* add-active doSyncLoop(PFrame, Frame) */;
                state_0_ = state_0;
                doSyncLoop(frame, source);
                return;
            }
            // Only a PFrame with custom locals reaches here; bit 2 is added beside any active
            // path.
            if ((frame.hasCustomLocals())) {
                state_0 = state_0 | 0b100 /* add-active doCustomLocals(PFrame, Frame) */;
                state_0_ = state_0;
                doCustomLocals(frame, source);
                return;
            }
            // Thrown only when neither guard on hasCustomLocals holds for the arguments.
            throw new UnsupportedSpecializationException(this, /* generic */ null,
                            frame, source);
        }

        /**
         * Kept behind a boundary so that the exception construction stays out of compiled code;
         * the uncached variant calls it.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(
                        Node inliningTarget,
                        Object arg0,
                        Object arg1) {
            return new UnsupportedSpecializationException(inliningTarget, /* generic */ null,
                            arg0,
                            arg1);
        }

        /**
         * Returns a node with state 0, so its first call always specializes.
         */
        @NeverDefault
        public static MaterializeFrameNode.SyncFrameValuesNode create() {
            return new SyncFrameValuesNodeGen();
        }

        /**
         * Returns the shared stateless sync variant used by the outer Uncached class.
         */
        @NeverDefault
        public static MaterializeFrameNode.SyncFrameValuesNode getUncached() {
            return UNCACHED;
        }

        /**
         * Holds the descriptor of the exploded path, constant for compiled code once published.
         */
        @GeneratedBy(MaterializeFrameNode.SyncFrameValuesNode.class)
        @DenyReplace
        private static final class SyncExplodedData implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal FrameDescriptor cachedFd_;

            SyncExplodedData() {
            }
        }

        /**
         * Stateless variant. It never takes the exploded path and chooses only between the loop
         * and custom locals on each call.
         */
        @GeneratedBy(MaterializeFrameNode.SyncFrameValuesNode.class)
        @DenyReplace
        private static final class Uncached extends MaterializeFrameNode.SyncFrameValuesNode implements UnadoptableNode {

            @Override
            public void execute(PFrame frame, Frame source) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (!(frame.hasCustomLocals())) {
                    doSyncLoop(frame, source);
                    return;
                }
                if ((frame.hasCustomLocals())) {
                    doCustomLocals(frame, source);
                    return;
                }
                throw newUnsupportedSpecializationException2(this,
                                frame,
                                source);
            }

        }

    }

}
