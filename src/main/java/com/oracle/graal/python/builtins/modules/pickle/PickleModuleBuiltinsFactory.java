/*
 * Builds the nodes behind the pickle module's builtins: the constructors for pickle buffers,
 * picklers, unpicklers and their memo proxies, plus dump, dumps, load and loads. getFactories
 * hands the runtime nine singleton factories, and each createNode checks its argument shape before
 * building a self-specializing node. Each node's execute reads a state bitmask and takes a cached
 * fast path when the current argument types match. Otherwise it leaves compiled code and calls
 * executeAndSpecialize, which allocates child nodes, publishes them behind store fences, sets
 * state bits and runs the call. The buffer-constructor and loads nodes cache up to three
 * buffer-library entries, then switch for good to one entry that uses the uncached library.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Holds one nested factory per pickle builtin. Each factory owns a singleton instance and a node
 * subclass that keeps its cached children in fields guarded by a per-node state int.
 */
@GeneratedBy(PickleModuleBuiltins.class)
public final class PickleModuleBuiltinsFactory
{
	/**
	 * Builds an immutable list of the nine factory singletons in a fixed order. Each call creates
	 * a new list object, but the factories inside are the same shared instances every time.
	 */
	public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories()
	{
		return List.of(ConstructPickleBufferNodeFactory.getInstance(), ConstructPicklerNodeFactory.getInstance(), ConstructPicklerMemoProxyNodeFactory.getInstance(), ConstructUnpicklerMemoProxyNodeFactory.getInstance(), ConstructUnpicklerNodeFactory.getInstance(), PickleDumpNodeFactory.getInstance(), PickleDumpsNodeFactory.getInstance(), PickleLoadNodeFactory.getInstance(), PickleLoadsNodeFactory.getInstance());
	}

	/**
	 * Factory for the pickle-buffer constructor node. It takes no creation arguments, and every
	 * node it builds starts unspecialized with state 0.
	 */
	@GeneratedBy(PickleModuleBuiltins.ConstructPickleBufferNode.class)
	static final class ConstructPickleBufferNodeFactory implements NodeFactory<PickleModuleBuiltins.ConstructPickleBufferNode>
	{
		/**
		 * Eagerly created sole instance. The private constructor below prevents any other
		 * instances, so getInstance always returns this object.
		 */
		private static final ConstructPickleBufferNodeFactory CONSTRUCT_PICKLE_BUFFER_NODE_FACTORY_INSTANCE = new ConstructPickleBufferNodeFactory();

		private ConstructPickleBufferNodeFactory()
		{
		}

		@Override
		public Class<PickleModuleBuiltins.ConstructPickleBufferNode> getNodeClass()
		{
			return PickleModuleBuiltins.ConstructPickleBufferNode.class;
		}

		/**
		 * Declares two child slots, matching the two object arguments that execute receives after
		 * the frame.
		 */
		@Override
		public List<Class<? extends Node>> getExecutionSignature()
		{
			return List.of(Node.class, Node.class);
		}

		/**
		 * A single empty signature tells callers that createNode accepts no arguments at all.
		 */
		@Override
		public List<List<Class<?>>> getNodeSignatures()
		{
			return List.of(List.of());
		}

		/**
		 * Any non-empty argument array is rejected with IllegalArgumentException. For example,
		 * createNode(someNode) throws rather than ignoring the extra value.
		 */
		@Override
		public PickleModuleBuiltins.ConstructPickleBufferNode createNode(Object... arguments)
		{
			if (arguments.length == 0)
			{
				return create();
			}
			else
			{
				throw new IllegalArgumentException("Invalid create signature.");
			}
		}

		static NodeFactory<PickleModuleBuiltins.ConstructPickleBufferNode> getInstance()
		{
			return ConstructPickleBufferNodeFactory.CONSTRUCT_PICKLE_BUFFER_NODE_FACTORY_INSTANCE;
		}

		/**
		 * Returns a fresh, unshared node on each call. Specialization state lives in the node, so
		 * two call sites never share caches.
		 */
		@NeverDefault
		public static PickleModuleBuiltins.ConstructPickleBufferNode create()
		{
			return new ConstructPickleBufferNodeGen();
		}

		/**
		 * Two specializations are available. The first keeps a chain of entries whose acquire
		 * library is specialized to the second argument's receiver. The second uses one uncached
		 * library for every receiver and replaces the chain permanently.
		 */
		@GeneratedBy(PickleModuleBuiltins.ConstructPickleBufferNode.class)
		static final class ConstructPickleBufferNodeGen extends PickleModuleBuiltins.ConstructPickleBufferNode
		{
			/**
			 * Head of the chain of per-receiver cache entries, newest first. It is replaced only
			 * through CONSTRUCT0_CACHE_UPDATER's compare-and-set so that concurrent specializers
			 * do not lose entries. It becomes null once the uncached specialization takes over.
			 */
			@Child @InlineSupport.UnsafeAccessedField private Construct0Data construct0_cache;
			/**
			 * Per-node call data for the uncached specialization. It is written once in
			 * executeAndSpecialize, and the fast path treats null as not yet ready.
			 */
			@CompilerDirectives.CompilationFinal private IndirectCallData construct1_indirectCallData_;
			@Child private PythonObjectFactory construct1_factory_;
			/**
			 * Bit 0 means the cached chain is active and bit 1 means the uncached path is active.
			 * They are never both set after a switch, because the switch clears bit 0. A value of
			 * 0 means no call has specialized the node yet.
			 */
			@CompilerDirectives.CompilationFinal private int state_0_;

			private ConstructPickleBufferNodeGen()
			{
			}

			/**
			 * Checks the chain first, picking the first entry whose library accepts the second
			 * argument, and then the uncached path. If neither applies, for example on a new
			 * receiver type while only bit 0 is set, it falls through to specialization.
			 */
			@Override
			@ExplodeLoop
			public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value)
			{
				int state_0 = this.state_0_;
				if ((state_0 != 0))
				{
					if ((state_0 & 0b1) != 0)
					{
						// The chain never holds more than three entries, so this loop can be
						// unrolled when compiled.
						for (Construct0Data s0_ = this.construct0_cache; s0_ != null; s0_ = s0_.next_)
						{
							if (s0_.acquireLib_.accepts(arg1Value))
							{
								return construct(frameValue, arg0Value, arg1Value, s0_.indirectCallData_, s0_.acquireLib_, s0_.factory_);
							}
						}
					}
					if ((state_0 & 0b10) != 0)
					{
						{
							IndirectCallData indirectCallData__ = this.construct1_indirectCallData_;
							// The call data and the object factory are published by separate
							// writes, so both are null-checked before this path is trusted.
							if (indirectCallData__ != null)
							{
								PythonObjectFactory factory__ = this.construct1_factory_;
								if (factory__ != null)
								{
									// The uncached library finds its calling node through the
									// encapsulating reference, so it is pointed at this node for
									// the duration of the call. The finally block restores the
									// previous node even if construct throws.
									EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
									Node prev_ = encapsulating_.set(this);
									try
									{
										PythonBufferAcquireLibrary acquireLib__ = PickleModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
										return construct(frameValue, arg0Value, arg1Value, indirectCallData__, acquireLib__, factory__);
									}
									finally
									{
										encapsulating_.set(prev_);
									}
								}
							}
						}
					}
				}
				// Specialization changes fields the compiled code assumed constant, so compiled
				// code is discarded before state is rewritten.
				CompilerDirectives.transferToInterpreterAndInvalidate();
				return executeAndSpecialize(frameValue, arg0Value, arg1Value);
			}

			/**
			 * Reruns the guards with write access. The chain is consulted only while bit 1 is
			 * clear, so once the node is uncached it never goes back to per-receiver entries.
			 */
			private PPickleBuffer executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value)
			{
				int state_0 = this.state_0_;
				if ((state_0 & 0b10) == 0)
				{
					// Retry loop. Each pass takes a fresh snapshot of the chain, and the pass
					// repeats only when a concurrent writer wins the compare-and-set.
					while (true)
					{
						int count0_ = 0;
						// Volatile read so that the snapshot sees entries fully published by other
						// threads. s0_original_ is kept as the expected value for the
						// compare-and-set.
						Construct0Data s0_ = CONSTRUCT0_CACHE_UPDATER.getVolatile(this);
						Construct0Data s0_original_ = s0_;
						while (s0_ != null)
						{
							if (s0_.acquireLib_.accepts(arg1Value))
							{
								break;
							}
							s0_ = s0_.next_;
							count0_++;
						}
						// A null here means no entry accepted the receiver, so count0_ equals the
						// chain length. With 0, 1 or 2 entries a new one is added. With 3 entries,
						// count0_ is 3, nothing is added, and control falls to the uncached path.
						if (s0_ == null)
						{
							if (count0_ < (3))
							{
								// The new entry links to the old head, so it is prepended. It is
								// adopted as a child of this node before its own children are
								// inserted under it.
								s0_ = this.insert(new Construct0Data(s0_original_));
								{
									// Call data is created against the entry rather than the outer
									// node, so each receiver-specific entry tracks its calls
									// separately.
									IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
									if (indirectCallData__ == null)
									{
										/* neverDefault */
										throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
									}
									s0_.indirectCallData_ = (indirectCallData__);
								}
								{
									// The library is created for this specific receiver, which is
									// why later lookups ask it whether it accepts the argument.
									PythonBufferAcquireLibrary acquireLib__ = s0_.insert(PickleModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg1Value));
									if (acquireLib__ == null)
									{
										/* neverDefault */
										throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
									}
									s0_.acquireLib_ = (acquireLib__);
								}
								{
									PythonObjectFactory factory__ = s0_.insert(PythonObjectFactory.create());
									if (factory__ == null)
									{
										/* neverDefault */
										throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
									}
									s0_.factory_ = (factory__);
								}
								// If the head changed since the snapshot, another thread
								// specialized first. This entry is abandoned and the loop rescans,
								// possibly finding that thread's entry for the same receiver.
								if (!CONSTRUCT0_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_))
								{
									continue;
								}
								// Bit 0 is set only after the entry is installed, so a reader that
								// sees the bit finds a non-empty chain.
								state_0 = this.state_0_ = state_0 | 0b1;
							}
						}
						// s0_ is non-null if an existing entry accepted the receiver or a new one
						// was installed. Otherwise control falls through to the uncached path.
						if (s0_ != null)
						{
							return construct(frameValue, arg0Value, arg1Value, s0_.indirectCallData_, s0_.acquireLib_, s0_.factory_);
						}
						break;
					}
				}
				// Uncached path: reached when bit 1 was already set, or when the chain was full
				// and no entry matched.
				PythonBufferAcquireLibrary acquireLib__ = null;
				EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
				Node prev_ = encapsulating_.set(this);
				try
				{
					IndirectCallData indirectCallData__;
					{
						indirectCallData__ = IndirectCallData.createFor(this);
						if (indirectCallData__ == null)
						{
							/* neverDefault */
							throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
						}
						// Fence so that the call data is completely built before another thread
						// can read it through the field without locks.
						VarHandle.storeStoreFence();
						this.construct1_indirectCallData_ = (indirectCallData__);
					}
					acquireLib__ = PickleModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
					PythonObjectFactory factory__;
					{
						factory__ = this.insert(PythonObjectFactory.create());
						if (factory__ == null)
						{
							/* neverDefault */
							throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
						}
						// The factory was inserted as a child just above; the fence makes that
						// insertion visible before the field that the fast path reads.
						VarHandle.storeStoreFence();
						this.construct1_factory_ = (factory__);
					}
					// Dropping the chain releases its entries. The state mask clears bit 0 and
					// sets bit 1; for example, 0b01 becomes 0b10, so execute stops scanning the
					// chain.
					this.construct0_cache = null;
					state_0 = this.state_0_ = state_0 & 0xfffffffe | 0b10;
					return construct(frameValue, arg0Value, arg1Value, indirectCallData__, acquireLib__, factory__);
				}
				finally
				{
					encapsulating_.set(prev_);
				}
			}

			/**
			 * Handle for compare-and-set and volatile access to construct0_cache, which the retry
			 * loop above depends on.
			 */
			static final InlineSupport.ReferenceField<Construct0Data> CONSTRUCT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "construct0_cache", Construct0Data.class);

			/**
			 * One link in the per-receiver chain, holding the library, call data and factory for
			 * one kind of receiver. Replacement is denied because the chain is edited only by
			 * swapping the head.
			 */
			@GeneratedBy(PickleModuleBuiltins.ConstructPickleBufferNode.class)
			@DenyReplace
			private static final class Construct0Data extends Node implements DSLSupport.SpecializationDataNode
			{
				@Child Construct0Data next_;
				@CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
				@Child PythonBufferAcquireLibrary acquireLib_;
				@Child PythonObjectFactory factory_;

				Construct0Data(Construct0Data next_)
				{
					this.next_ = next_;
				}
			}
		}
	}

	/**
	 * Factory for the pickler constructor node. It takes no creation arguments.
	 */
	@GeneratedBy(PickleModuleBuiltins.ConstructPicklerNode.class)
	static final class ConstructPicklerNodeFactory implements NodeFactory<PickleModuleBuiltins.ConstructPicklerNode>
	{
		private static final ConstructPicklerNodeFactory CONSTRUCT_PICKLER_NODE_FACTORY_INSTANCE = new ConstructPicklerNodeFactory();

		private ConstructPicklerNodeFactory()
		{
		}

		@Override
		public Class<PickleModuleBuiltins.ConstructPicklerNode> getNodeClass()
		{
			return PickleModuleBuiltins.ConstructPicklerNode.class;
		}

		@Override
		public List<Class<? extends Node>> getExecutionSignature()
		{
			// Three child slots, matching the receiver, the positional array and the keyword array
			// of execute.
			return List.of(Node.class, Node.class, Node.class);
		}

		@Override
		public List<List<Class<?>>> getNodeSignatures()
		{
			return List.of(List.of());
		}

		/**
		 * Only an empty argument array is valid. Any other array raises IllegalArgumentException.
		 */
		@Override
		public PickleModuleBuiltins.ConstructPicklerNode createNode(Object... arguments)
		{
			if (arguments.length == 0)
			{
				return create();
			}
			else
			{
				throw new IllegalArgumentException("Invalid create signature.");
			}
		}

		static NodeFactory<PickleModuleBuiltins.ConstructPicklerNode> getInstance()
		{
			return ConstructPicklerNodeFactory.CONSTRUCT_PICKLER_NODE_FACTORY_INSTANCE;
		}

		@NeverDefault
		public static PickleModuleBuiltins.ConstructPicklerNode create()
		{
			return new ConstructPicklerNodeGen();
		}

		/**
		 * Single specialization with no type guards. Only the lazily created object factory gates
		 * the fast path.
		 */
		@GeneratedBy(PickleModuleBuiltins.ConstructPicklerNode.class)
		static final class ConstructPicklerNodeGen extends PickleModuleBuiltins.ConstructPicklerNode
		{
			/**
			 * Object factory passed to construct. It is null until the first call and never
			 * replaced after that.
			 */
			@Child private PythonObjectFactory factory_;
			@CompilerDirectives.CompilationFinal private int state_0_;

			private ConstructPicklerNodeGen()
			{
			}

			/**
			 * The fast path runs once state is non-zero and the factory field is visible. No
			 * argument is type-checked here, because construct accepts any positional and keyword
			 * arrays.
			 */
			@Override
			public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value)
			{
				int state_0 = this.state_0_;
				if ((state_0 != 0))
				{
					{
						PythonObjectFactory factory__ = this.factory_;
						if (factory__ != null)
						{
							return construct(arg0Value, arg1Value, arg2Value, factory__);
						}
					}
				}
				CompilerDirectives.transferToInterpreterAndInvalidate();
				return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
			}

			/**
			 * Creates and publishes the factory, sets bit 0 and constructs the pickler. Because
			 * nothing is type-guarded, this method has no unsupported case.
			 */
			private PPickler executeAndSpecialize(Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value)
			{
				int state_0 = this.state_0_;
				PythonObjectFactory factory__;
				{
					factory__ = this.insert(PythonObjectFactory.create());
					if (factory__ == null)
					{
						/* neverDefault */
						throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
					}
					// Orders the child insertion before the field write, so other threads reading
					// factory_ see an adopted node.
					VarHandle.storeStoreFence();
					this.factory_ = (factory__);
					state_0 = this.state_0_ = state_0 | 0b1;
				}
				return construct(arg0Value, arg1Value, arg2Value, factory__);
			}
		}
	}

	/**
	 * Factory for the pickler memo proxy constructor node. It takes no creation arguments.
	 */
	@GeneratedBy(PickleModuleBuiltins.ConstructPicklerMemoProxyNode.class)
	static final class ConstructPicklerMemoProxyNodeFactory implements NodeFactory<PickleModuleBuiltins.ConstructPicklerMemoProxyNode>
	{
		private static final ConstructPicklerMemoProxyNodeFactory CONSTRUCT_PICKLER_MEMO_PROXY_NODE_FACTORY_INSTANCE = new ConstructPicklerMemoProxyNodeFactory();

		private ConstructPicklerMemoProxyNodeFactory()
		{
		}

		@Override
		public Class<PickleModuleBuiltins.ConstructPicklerMemoProxyNode> getNodeClass()
		{
			return PickleModuleBuiltins.ConstructPicklerMemoProxyNode.class;
		}

		@Override
		public List<Class<? extends Node>> getExecutionSignature()
		{
			return List.of(Node.class, Node.class);
		}

		@Override
		public List<List<Class<?>>> getNodeSignatures()
		{
			return List.of(List.of());
		}

		@Override
		public PickleModuleBuiltins.ConstructPicklerMemoProxyNode createNode(Object... arguments)
		{
			if (arguments.length == 0)
			{
				return create();
			}
			else
			{
				throw new IllegalArgumentException("Invalid create signature.");
			}
		}

		static NodeFactory<PickleModuleBuiltins.ConstructPicklerMemoProxyNode> getInstance()
		{
			return ConstructPicklerMemoProxyNodeFactory.CONSTRUCT_PICKLER_MEMO_PROXY_NODE_FACTORY_INSTANCE;
		}

		@NeverDefault
		public static PickleModuleBuiltins.ConstructPicklerMemoProxyNode create()
		{
			return new ConstructPicklerMemoProxyNodeGen();
		}

		/**
		 * Accepts only a PPickler as the second argument. Any other value ends in an
		 * unsupported-specialization error.
		 */
		@GeneratedBy(PickleModuleBuiltins.ConstructPicklerMemoProxyNode.class)
		static final class ConstructPicklerMemoProxyNodeGen extends PickleModuleBuiltins.ConstructPicklerMemoProxyNode
		{
			@Child private PythonObjectFactory factory_;
			@CompilerDirectives.CompilationFinal private int state_0_;

			private ConstructPicklerMemoProxyNodeGen()
			{
			}

			/**
			 * The fast path requires both a non-zero state and a PPickler second argument. A
			 * non-PPickler argument goes to executeAndSpecialize, which throws for it.
			 */
			@Override
			public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value)
			{
				int state_0 = this.state_0_;
				if ((state_0 != 0))
				{
					if (arg1Value instanceof PPickler)
					{
						PPickler arg1Value_ = (PPickler) arg1Value;
						{
							PythonObjectFactory factory__ = this.factory_;
							if (factory__ != null)
							{
								return construct(arg0Value, arg1Value_, factory__);
							}
						}
					}
				}
				CompilerDirectives.transferToInterpreterAndInvalidate();
				return executeAndSpecialize(arg0Value, arg1Value);
			}

			/**
			 * Specializes only for a PPickler. The first such call creates the factory and sets
			 * bit 0; later calls with another type throw UnsupportedSpecializationException
			 * without touching state.
			 */
			private PPicklerMemoProxy executeAndSpecialize(Object arg0Value, Object arg1Value)
			{
				int state_0 = this.state_0_;
				if (arg1Value instanceof PPickler)
				{
					PPickler arg1Value_ = (PPickler) arg1Value;
					PythonObjectFactory factory__;
					{
						factory__ = this.insert(PythonObjectFactory.create());
						if (factory__ == null)
						{
							/* neverDefault */
							throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
						}
						VarHandle.storeStoreFence();
						this.factory_ = (factory__);
						state_0 = this.state_0_ = state_0 | 0b1;
					}
					return construct(arg0Value, arg1Value_, factory__);
				}
				// Reports both argument values with no child nodes, because this node's arguments
				// are supplied directly to execute.
				throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
			}
		}
	}

	/**
	 * Factory for the unpickler memo proxy constructor node, mirroring the pickler memo proxy
	 * factory with PUnpickler as the required argument type.
	 */
	@GeneratedBy(PickleModuleBuiltins.ConstructUnpicklerMemoProxyNode.class)
	static final class ConstructUnpicklerMemoProxyNodeFactory implements NodeFactory<PickleModuleBuiltins.ConstructUnpicklerMemoProxyNode>
	{
		private static final ConstructUnpicklerMemoProxyNodeFactory CONSTRUCT_UNPICKLER_MEMO_PROXY_NODE_FACTORY_INSTANCE = new ConstructUnpicklerMemoProxyNodeFactory();

		private ConstructUnpicklerMemoProxyNodeFactory()
		{
		}

		@Override
		public Class<PickleModuleBuiltins.ConstructUnpicklerMemoProxyNode> getNodeClass()
		{
			return PickleModuleBuiltins.ConstructUnpicklerMemoProxyNode.class;
		}

		@Override
		public List<Class<? extends Node>> getExecutionSignature()
		{
			return List.of(Node.class, Node.class);
		}

		@Override
		public List<List<Class<?>>> getNodeSignatures()
		{
			return List.of(List.of());
		}

		@Override
		public PickleModuleBuiltins.ConstructUnpicklerMemoProxyNode createNode(Object... arguments)
		{
			if (arguments.length == 0)
			{
				return create();
			}
			else
			{
				throw new IllegalArgumentException("Invalid create signature.");
			}
		}

		static NodeFactory<PickleModuleBuiltins.ConstructUnpicklerMemoProxyNode> getInstance()
		{
			return ConstructUnpicklerMemoProxyNodeFactory.CONSTRUCT_UNPICKLER_MEMO_PROXY_NODE_FACTORY_INSTANCE;
		}

		@NeverDefault
		public static PickleModuleBuiltins.ConstructUnpicklerMemoProxyNode create()
		{
			return new ConstructUnpicklerMemoProxyNodeGen();
		}

		/**
		 * Accepts only a PUnpickler as the second argument; any other value is unsupported.
		 */
		@GeneratedBy(PickleModuleBuiltins.ConstructUnpicklerMemoProxyNode.class)
		static final class ConstructUnpicklerMemoProxyNodeGen extends PickleModuleBuiltins.ConstructUnpicklerMemoProxyNode
		{
			@Child private PythonObjectFactory factory_;
			@CompilerDirectives.CompilationFinal private int state_0_;

			private ConstructUnpicklerMemoProxyNodeGen()
			{
			}

			/**
			 * Runs the cached path only for a PUnpickler with the factory already published, and
			 * re-specializes otherwise.
			 */
			@Override
			public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value)
			{
				int state_0 = this.state_0_;
				if ((state_0 != 0))
				{
					if (arg1Value instanceof PUnpickler)
					{
						PUnpickler arg1Value_ = (PUnpickler) arg1Value;
						{
							PythonObjectFactory factory__ = this.factory_;
							if (factory__ != null)
							{
								return construct(arg0Value, arg1Value_, factory__);
							}
						}
					}
				}
				CompilerDirectives.transferToInterpreterAndInvalidate();
				return executeAndSpecialize(arg0Value, arg1Value);
			}

			/**
			 * The first PUnpickler call creates and publishes the factory and sets bit 0. A
			 * non-PUnpickler argument always throws, whatever the state.
			 */
			private PUnpicklerMemoProxy executeAndSpecialize(Object arg0Value, Object arg1Value)
			{
				int state_0 = this.state_0_;
				if (arg1Value instanceof PUnpickler)
				{
					PUnpickler arg1Value_ = (PUnpickler) arg1Value;
					PythonObjectFactory factory__;
					{
						factory__ = this.insert(PythonObjectFactory.create());
						if (factory__ == null)
						{
							/* neverDefault */
							throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
						}
						VarHandle.storeStoreFence();
						this.factory_ = (factory__);
						state_0 = this.state_0_ = state_0 | 0b1;
					}
					return construct(arg0Value, arg1Value_, factory__);
				}
				throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
			}
		}
	}

	/**
	 * Factory for the unpickler constructor node. It takes no creation arguments and has three
	 * execute arguments.
	 */
	@GeneratedBy(PickleModuleBuiltins.ConstructUnpicklerNode.class)
	static final class ConstructUnpicklerNodeFactory implements NodeFactory<PickleModuleBuiltins.ConstructUnpicklerNode>
	{
		private static final ConstructUnpicklerNodeFactory CONSTRUCT_UNPICKLER_NODE_FACTORY_INSTANCE = new ConstructUnpicklerNodeFactory();

		private ConstructUnpicklerNodeFactory()
		{
		}

		@Override
		public Class<PickleModuleBuiltins.ConstructUnpicklerNode> getNodeClass()
		{
			return PickleModuleBuiltins.ConstructUnpicklerNode.class;
		}

		@Override
		public List<Class<? extends Node>> getExecutionSignature()
		{
			return List.of(Node.class, Node.class, Node.class);
		}

		@Override
		public List<List<Class<?>>> getNodeSignatures()
		{
			return List.of(List.of());
		}

		@Override
		public PickleModuleBuiltins.ConstructUnpicklerNode createNode(Object... arguments)
		{
			if (arguments.length == 0)
			{
				return create();
			}
			else
			{
				throw new IllegalArgumentException("Invalid create signature.");
			}
		}

		static NodeFactory<PickleModuleBuiltins.ConstructUnpicklerNode> getInstance()
		{
			return ConstructUnpicklerNodeFactory.CONSTRUCT_UNPICKLER_NODE_FACTORY_INSTANCE;
		}

		@NeverDefault
		public static PickleModuleBuiltins.ConstructUnpicklerNode create()
		{
			return new ConstructUnpicklerNodeGen();
		}

		/**
		 * Single unguarded specialization, where the only cached child is the object factory.
		 */
		@GeneratedBy(PickleModuleBuiltins.ConstructUnpicklerNode.class)
		static final class ConstructUnpicklerNodeGen extends PickleModuleBuiltins.ConstructUnpicklerNode
		{
			@Child private PythonObjectFactory factory_;
			@CompilerDirectives.CompilationFinal private int state_0_;

			private ConstructUnpicklerNodeGen()
			{
			}

			/**
			 * The fast path needs only a non-zero state and a published factory, and passes the
			 * arrays through unchecked.
			 */
			@Override
			public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value)
			{
				int state_0 = this.state_0_;
				if ((state_0 != 0))
				{
					{
						PythonObjectFactory factory__ = this.factory_;
						if (factory__ != null)
						{
							return construct(arg0Value, arg1Value, arg2Value, factory__);
						}
					}
				}
				CompilerDirectives.transferToInterpreterAndInvalidate();
				return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
			}

			/**
			 * Creates the factory, fences, publishes it and sets bit 0 before constructing the
			 * unpickler. There is no unsupported branch.
			 */
			private PUnpickler executeAndSpecialize(Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value)
			{
				int state_0 = this.state_0_;
				PythonObjectFactory factory__;
				{
					factory__ = this.insert(PythonObjectFactory.create());
					if (factory__ == null)
					{
						/* neverDefault */
						throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
					}
					VarHandle.storeStoreFence();
					this.factory_ = (factory__);
					state_0 = this.state_0_ = state_0 | 0b1;
				}
				return construct(arg0Value, arg1Value, arg2Value, factory__);
			}
		}
	}

	/**
	 * Factory for the dump builtin, whose node reads its six arguments itself through argument
	 * reader children.
	 */
	@GeneratedBy(PickleModuleBuiltins.PickleDumpNode.class)
	static final class PickleDumpNodeFactory implements NodeFactory<PickleModuleBuiltins.PickleDumpNode>
	{
		private static final PickleDumpNodeFactory PICKLE_DUMP_NODE_FACTORY_INSTANCE = new PickleDumpNodeFactory();

		private PickleDumpNodeFactory()
		{
		}

		@Override
		public Class<PickleModuleBuiltins.PickleDumpNode> getNodeClass()
		{
			return PickleModuleBuiltins.PickleDumpNode.class;
		}

		@Override
		public List<Class<? extends Node>> getExecutionSignature()
		{
			// Six reader slots, one per dump parameter, in the order the execute method evaluates
			// them.
			return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
		}

		@Override
		public List<List<Class<?>>> getNodeSignatures()
		{
			// One creation signature taking a reader array, which createNode below unpacks.
			return List.of(List.of(ReadArgumentNode[].class));
		}

		@Override
		public PickleModuleBuiltins.PickleDumpNode createNode(Object... arguments)
		{
			// A null array is accepted as well as a reader array. The constructor then leaves
			// every reader slot null.
			if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]))
			{
				return create((ReadArgumentNode[]) arguments[0]);
			}
			else
			{
				throw new IllegalArgumentException("Invalid create signature.");
			}
		}

		static NodeFactory<PickleModuleBuiltins.PickleDumpNode> getInstance()
		{
			return PickleDumpNodeFactory.PICKLE_DUMP_NODE_FACTORY_INSTANCE;
		}

		@NeverDefault
		public static PickleModuleBuiltins.PickleDumpNode create(ReadArgumentNode[] arguments)
		{
			return new PickleDumpNodeGen(arguments);
		}

		/**
		 * One specialization guarded by the types of the first, fourth and fifth arguments. It
		 * caches a dump node, a flush-to-file node and an object factory, and shares
		 * attribute-lookup and raise helpers whose state is packed into state_0_.
		 */
		@GeneratedBy(PickleModuleBuiltins.PickleDumpNode.class)
		static final class PickleDumpNodeGen extends PickleModuleBuiltins.PickleDumpNode
		{
			/**
			 * Readers for the six call arguments, taken in order from the creation array.
			 */
			@Child private ReadArgumentNode arguments0_;
			@Child private ReadArgumentNode arguments1_;
			@Child private ReadArgumentNode arguments2_;
			@Child private ReadArgumentNode arguments3_;
			@Child private ReadArgumentNode arguments4_;
			@Child private ReadArgumentNode arguments5_;
			@Child private PPickler.DumpNode dumpNode_;
			@Child private PPickler.FlushToFileNode flushToFileNode_;
			@Child private PythonObjectFactory factory_;
			/**
			 * Bit 0 marks the dump specialization. Bits 1 to 5 belong to the inlined attribute
			 * lookup and bit 6 to the inlined raise node, as the subUpdater ranges below assign.
			 */
			@CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
			/**
			 * Storage slots for the inlined attribute lookup's children. The lookup node itself is
			 * a shared static that reads and writes these fields on this node.
			 */
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
			/**
			 * Child slot for the inlined raise node, used together with bit 6 of state_0_.
			 */
			@Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

			private PickleDumpNodeGen(ReadArgumentNode[] arguments)
			{
				// The reader array is passed through createCasts first. Each slot is filled only
				// if that index exists, so an array of four readers leaves slots 4 and 5 null.
				ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
				this.arguments0_ = ((arguments_) != null && (0) < ((arguments_).length)) ? ((arguments_)[0]) : null;
				this.arguments1_ = ((arguments_) != null && (1) < ((arguments_).length)) ? ((arguments_)[1]) : null;
				this.arguments2_ = ((arguments_) != null && (2) < ((arguments_).length)) ? ((arguments_)[2]) : null;
				this.arguments3_ = ((arguments_) != null && (3) < ((arguments_).length)) ? ((arguments_)[3]) : null;
				this.arguments4_ = ((arguments_) != null && (4) < ((arguments_).length)) ? ((arguments_)[4]) : null;
				this.arguments5_ = ((arguments_) != null && (5) < ((arguments_).length)) ? ((arguments_)[5]) : null;
			}

			/**
			 * All six arguments are evaluated before any guard, so each reader runs exactly once
			 * per call whichever path is taken.
			 */
			@Override
			public Object execute(VirtualFrame frameValue)
			{
				int state_0 = this.state_0_;
				Object arguments0Value_ = this.arguments0_.execute(frameValue);
				Object arguments1Value_ = this.arguments1_.execute(frameValue);
				Object arguments2Value_ = this.arguments2_.execute(frameValue);
				Object arguments3Value_ = this.arguments3_.execute(frameValue);
				Object arguments4Value_ = this.arguments4_.execute(frameValue);
				Object arguments5Value_ = this.arguments5_.execute(frameValue);
				// Only bit 0 is tested, because bits 1 to 6 may be set by the inlined helpers
				// without meaning dump is specialized.
				if ((state_0 & 0b1) != 0)
				{
					if (arguments0Value_ instanceof PythonModule)
					{
						PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
						// The fourth argument must be a boxed Integer and the fifth a boxed
						// Boolean. They are unboxed here, and the other arguments pass to dump as
						// plain objects.
						if (arguments3Value_ instanceof Integer)
						{
							int arguments3Value__ = (int) ((Integer) arguments3Value_);
							if (arguments4Value_ instanceof Boolean)
							{
								boolean arguments4Value__ = (boolean) ((Boolean) arguments4Value_);
								{
									PPickler.DumpNode dumpNode__ = this.dumpNode_;
									if (dumpNode__ != null)
									{
										{
											PPickler.FlushToFileNode flushToFileNode__ = this.flushToFileNode_;
											if (flushToFileNode__ != null)
											{
												{
													PythonObjectFactory factory__ = this.factory_;
													if (factory__ != null)
													{
														// The inlined helpers keep their state in this
														// node's fields, so this node is the target they
														// must be given.
														Node inliningTarget__ = (this);
														return PickleModuleBuiltins.PickleDumpNode.dump(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__, arguments4Value__, arguments5Value_, inliningTarget__, dumpNode__, flushToFileNode__, INLINED_LOOKUP_, factory__, INLINED_RAISE_NODE_);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				CompilerDirectives.transferToInterpreterAndInvalidate();
				return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
			}

			/**
			 * Rechecks the same three type guards. On a match it creates and publishes the dump,
			 * flush and factory children, then sets bit 0 without disturbing the helper bits.
			 */
			private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value)
			{
				int state_0 = this.state_0_;
				if (arguments0Value instanceof PythonModule)
				{
					PythonModule arguments0Value_ = (PythonModule) arguments0Value;
					if (arguments3Value instanceof Integer)
					{
						int arguments3Value_ = (int) ((Integer) arguments3Value);
						if (arguments4Value instanceof Boolean)
						{
							boolean arguments4Value_ = (boolean) ((Boolean) arguments4Value);
							Node inliningTarget__ = (this);
							PPickler.DumpNode dumpNode__;
							{
								// The dump node is adopted as a child and then published behind a
								// fence, so a concurrent fast path never sees it half-initialized.
								dumpNode__ = this.insert(PPicklerFactory.DumpNodeGen.create());
								if (dumpNode__ == null)
								{
									/* neverDefault */
									throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
								}
								VarHandle.storeStoreFence();
								this.dumpNode_ = (dumpNode__);
							}
							PPickler.FlushToFileNode flushToFileNode__;
							{
								flushToFileNode__ = this.insert(PPicklerFactory.FlushToFileNodeGen.create());
								if (flushToFileNode__ == null)
								{
									/* neverDefault */
									throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
								}
								VarHandle.storeStoreFence();
								this.flushToFileNode_ = (flushToFileNode__);
							}
							PythonObjectFactory factory__;
							{
								factory__ = this.insert(PythonObjectFactory.create());
								if (factory__ == null)
								{
									/* neverDefault */
									throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
								}
								VarHandle.storeStoreFence();
								this.factory_ = (factory__);
							}
							// The OR keeps bits 1 to 6 intact; for example, a state of 0b1000010
							// becomes 0b1000011.
							state_0 = this.state_0_ = state_0 | 0b1;
							return PickleModuleBuiltins.PickleDumpNode.dump(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, arguments4Value_, arguments5Value, inliningTarget__, dumpNode__, flushToFileNode__, INLINED_LOOKUP_, factory__, INLINED_RAISE_NODE_);
						}
					}
				}
				// Reached when a guard fails, for example when the fourth argument is a Long
				// rather than an Integer. The error carries the six readers and their values.
				throw new UnsupportedSpecializationException(this, new Node[] {
						this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
			}

			/**
			 * View of state_0_ that the inlined helpers slice into bit ranges.
			 */
			private static final InlineSupport.StateField STATE_0_PickleDumpNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
			/**
			 * subUpdater(1, 5) gives the lookup node bits 1 through 5. The eight reference fields
			 * are its child slots on this node.
			 */
			private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_PickleDumpNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
			/**
			 * subUpdater(6, 1) gives the raise node only bit 6, so it cannot overlap the lookup
			 * bits or bit 0.
			 */
			private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PickleDumpNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
		}
	}

	/**
	 * Factory for the dumps builtin, which has five reader-provided arguments.
	 */
	@GeneratedBy(PickleModuleBuiltins.PickleDumpsNode.class)
	static final class PickleDumpsNodeFactory implements NodeFactory<PickleModuleBuiltins.PickleDumpsNode>
	{
		private static final PickleDumpsNodeFactory PICKLE_DUMPS_NODE_FACTORY_INSTANCE = new PickleDumpsNodeFactory();

		private PickleDumpsNodeFactory()
		{
		}

		@Override
		public Class<PickleModuleBuiltins.PickleDumpsNode> getNodeClass()
		{
			return PickleModuleBuiltins.PickleDumpsNode.class;
		}

		@Override
		public List<Class<? extends Node>> getExecutionSignature()
		{
			return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
		}

		@Override
		public List<List<Class<?>>> getNodeSignatures()
		{
			return List.of(List.of(ReadArgumentNode[].class));
		}

		@Override
		public PickleModuleBuiltins.PickleDumpsNode createNode(Object... arguments)
		{
			if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]))
			{
				return create((ReadArgumentNode[]) arguments[0]);
			}
			else
			{
				throw new IllegalArgumentException("Invalid create signature.");
			}
		}

		static NodeFactory<PickleModuleBuiltins.PickleDumpsNode> getInstance()
		{
			return PickleDumpsNodeFactory.PICKLE_DUMPS_NODE_FACTORY_INSTANCE;
		}

		@NeverDefault
		public static PickleModuleBuiltins.PickleDumpsNode create(ReadArgumentNode[] arguments)
		{
			return new PickleDumpsNodeGen(arguments);
		}

		/**
		 * One specialization guarded on the first, third and fourth argument types. It caches a
		 * dump node and an object factory, and packs an inlined raise helper into the state.
		 */
		@GeneratedBy(PickleModuleBuiltins.PickleDumpsNode.class)
		static final class PickleDumpsNodeGen extends PickleModuleBuiltins.PickleDumpsNode
		{
			@Child private ReadArgumentNode arguments0_;
			@Child private ReadArgumentNode arguments1_;
			@Child private ReadArgumentNode arguments2_;
			@Child private ReadArgumentNode arguments3_;
			@Child private ReadArgumentNode arguments4_;
			@Child private PPickler.DumpNode dumpNode_;
			@Child private PythonObjectFactory factory_;
			/**
			 * Bit 0 marks the dumps specialization and bit 1 is owned by the inlined raise node.
			 */
			@CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
			@Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

			/**
			 * As with dump, slots beyond the array's length stay null, and a null array leaves all
			 * five empty.
			 */
			private PickleDumpsNodeGen(ReadArgumentNode[] arguments)
			{
				ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
				this.arguments0_ = ((arguments_) != null && (0) < ((arguments_).length)) ? ((arguments_)[0]) : null;
				this.arguments1_ = ((arguments_) != null && (1) < ((arguments_).length)) ? ((arguments_)[1]) : null;
				this.arguments2_ = ((arguments_) != null && (2) < ((arguments_).length)) ? ((arguments_)[2]) : null;
				this.arguments3_ = ((arguments_) != null && (3) < ((arguments_).length)) ? ((arguments_)[3]) : null;
				this.arguments4_ = ((arguments_) != null && (4) < ((arguments_).length)) ? ((arguments_)[4]) : null;
			}

			/**
			 * Evaluates all five readers, then requires a module, an Integer third argument and a
			 * Boolean fourth argument before taking the cached path.
			 */
			@Override
			public Object execute(VirtualFrame frameValue)
			{
				int state_0 = this.state_0_;
				Object arguments0Value_ = this.arguments0_.execute(frameValue);
				Object arguments1Value_ = this.arguments1_.execute(frameValue);
				Object arguments2Value_ = this.arguments2_.execute(frameValue);
				Object arguments3Value_ = this.arguments3_.execute(frameValue);
				Object arguments4Value_ = this.arguments4_.execute(frameValue);
				// Tests bit 0 alone, because bit 1 may be set by the raise helper independently.
				if ((state_0 & 0b1) != 0)
				{
					if (arguments0Value_ instanceof PythonModule)
					{
						PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
						if (arguments2Value_ instanceof Integer)
						{
							int arguments2Value__ = (int) ((Integer) arguments2Value_);
							if (arguments3Value_ instanceof Boolean)
							{
								boolean arguments3Value__ = (boolean) ((Boolean) arguments3Value_);
								{
									PPickler.DumpNode dumpNode__ = this.dumpNode_;
									if (dumpNode__ != null)
									{
										{
											PythonObjectFactory factory__ = this.factory_;
											if (factory__ != null)
											{
												// The inlined raise node stores its state in this
												// node, so this node is passed as the inlining
												// target.
												Node inliningTarget__ = (this);
												return PickleModuleBuiltins.PickleDumpsNode.dump(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value_, inliningTarget__, dumpNode__, factory__, INLINED_RAISE_NODE_);
											}
										}
									}
								}
							}
						}
					}
				}
				CompilerDirectives.transferToInterpreterAndInvalidate();
				return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
			}

			/**
			 * On matching types it creates and publishes the dump node and factory, then ORs in
			 * bit 0. A failed guard leads to the unsupported-specialization error below.
			 */
			private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value)
			{
				int state_0 = this.state_0_;
				if (arguments0Value instanceof PythonModule)
				{
					PythonModule arguments0Value_ = (PythonModule) arguments0Value;
					if (arguments2Value instanceof Integer)
					{
						int arguments2Value_ = (int) ((Integer) arguments2Value);
						if (arguments3Value instanceof Boolean)
						{
							boolean arguments3Value_ = (boolean) ((Boolean) arguments3Value);
							Node inliningTarget__ = (this);
							PPickler.DumpNode dumpNode__;
							{
								dumpNode__ = this.insert(PPicklerFactory.DumpNodeGen.create());
								if (dumpNode__ == null)
								{
									/* neverDefault */
									throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
								}
								VarHandle.storeStoreFence();
								this.dumpNode_ = (dumpNode__);
							}
							PythonObjectFactory factory__;
							{
								factory__ = this.insert(PythonObjectFactory.create());
								if (factory__ == null)
								{
									/* neverDefault */
									throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
								}
								VarHandle.storeStoreFence();
								this.factory_ = (factory__);
							}
							state_0 = this.state_0_ = state_0 | 0b1;
							return PickleModuleBuiltins.PickleDumpsNode.dump(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value, inliningTarget__, dumpNode__, factory__, INLINED_RAISE_NODE_);
						}
					}
				}
				// Lists the five readers with their values so the error can show which argument
				// had an unexpected type.
				throw new UnsupportedSpecializationException(this, new Node[] {
						this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
			}

			/**
			 * Used only to carve the raise helper's bit out of state_0_.
			 */
			private static final InlineSupport.StateField STATE_0_PickleDumpsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
			/**
			 * subUpdater(1, 1) places the raise node's single bit at bit 1, next to the
			 * specialization bit.
			 */
			private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PickleDumpsNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
		}
	}

	/**
	 * Factory for the load builtin, with six reader-provided arguments.
	 */
	@GeneratedBy(PickleModuleBuiltins.PickleLoadNode.class)
	static final class PickleLoadNodeFactory implements NodeFactory<PickleModuleBuiltins.PickleLoadNode>
	{
		private static final PickleLoadNodeFactory PICKLE_LOAD_NODE_FACTORY_INSTANCE = new PickleLoadNodeFactory();

		private PickleLoadNodeFactory()
		{
		}

		@Override
		public Class<PickleModuleBuiltins.PickleLoadNode> getNodeClass()
		{
			return PickleModuleBuiltins.PickleLoadNode.class;
		}

		@Override
		public List<Class<? extends Node>> getExecutionSignature()
		{
			return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
		}

		@Override
		public List<List<Class<?>>> getNodeSignatures()
		{
			return List.of(List.of(ReadArgumentNode[].class));
		}

		@Override
		public PickleModuleBuiltins.PickleLoadNode createNode(Object... arguments)
		{
			if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]))
			{
				return create((ReadArgumentNode[]) arguments[0]);
			}
			else
			{
				throw new IllegalArgumentException("Invalid create signature.");
			}
		}

		static NodeFactory<PickleModuleBuiltins.PickleLoadNode> getInstance()
		{
			return PickleLoadNodeFactory.PICKLE_LOAD_NODE_FACTORY_INSTANCE;
		}

		@NeverDefault
		public static PickleModuleBuiltins.PickleLoadNode create(ReadArgumentNode[] arguments)
		{
			return new PickleLoadNodeGen(arguments);
		}

		/**
		 * One specialization guarded on a module first argument, a Boolean third argument and
		 * TruffleString fourth and fifth arguments. It caches a load node and an object factory,
		 * and uses inlined lookup, get-iterator and raise helpers.
		 */
		@GeneratedBy(PickleModuleBuiltins.PickleLoadNode.class)
		static final class PickleLoadNodeGen extends PickleModuleBuiltins.PickleLoadNode
		{
			@Child private ReadArgumentNode arguments0_;
			@Child private ReadArgumentNode arguments1_;
			@Child private ReadArgumentNode arguments2_;
			@Child private ReadArgumentNode arguments3_;
			@Child private ReadArgumentNode arguments4_;
			@Child private ReadArgumentNode arguments5_;
			@Child private PUnpickler.LoadNode loadNode_;
			@Child private PythonObjectFactory factory_;
			/**
			 * Bit 0 is the load specialization. Bits 1 to 5 belong to the lookup, bits 6 and 7 to
			 * the get-iterator and bit 8 to the raise node.
			 */
			@CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
			@Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
			/**
			 * Child slots for the inlined get-iterator helper, paired with bits 6 and 7.
			 */
			@Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
			@Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
			@Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

			/**
			 * Each reader slot is filled only when the array has that index, and stays null
			 * otherwise.
			 */
			private PickleLoadNodeGen(ReadArgumentNode[] arguments)
			{
				ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
				this.arguments0_ = ((arguments_) != null && (0) < ((arguments_).length)) ? ((arguments_)[0]) : null;
				this.arguments1_ = ((arguments_) != null && (1) < ((arguments_).length)) ? ((arguments_)[1]) : null;
				this.arguments2_ = ((arguments_) != null && (2) < ((arguments_).length)) ? ((arguments_)[2]) : null;
				this.arguments3_ = ((arguments_) != null && (3) < ((arguments_).length)) ? ((arguments_)[3]) : null;
				this.arguments4_ = ((arguments_) != null && (4) < ((arguments_).length)) ? ((arguments_)[4]) : null;
				this.arguments5_ = ((arguments_) != null && (5) < ((arguments_).length)) ? ((arguments_)[5]) : null;
			}

			/**
			 * Evaluates all six readers once, then applies the four type guards. Only when all
			 * pass and both cached children are visible is load called directly.
			 */
			@Override
			public Object execute(VirtualFrame frameValue)
			{
				int state_0 = this.state_0_;
				Object arguments0Value_ = this.arguments0_.execute(frameValue);
				Object arguments1Value_ = this.arguments1_.execute(frameValue);
				Object arguments2Value_ = this.arguments2_.execute(frameValue);
				Object arguments3Value_ = this.arguments3_.execute(frameValue);
				Object arguments4Value_ = this.arguments4_.execute(frameValue);
				Object arguments5Value_ = this.arguments5_.execute(frameValue);
				if ((state_0 & 0b1) != 0)
				{
					if (arguments0Value_ instanceof PythonModule)
					{
						PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
						if (arguments2Value_ instanceof Boolean)
						{
							boolean arguments2Value__ = (boolean) ((Boolean) arguments2Value_);
							// The fourth and fifth arguments must both be TruffleString; any other
							// string representation fails the guard and leads to the unsupported
							// error.
							if (arguments3Value_ instanceof TruffleString)
							{
								TruffleString arguments3Value__ = (TruffleString) arguments3Value_;
								if (arguments4Value_ instanceof TruffleString)
								{
									TruffleString arguments4Value__ = (TruffleString) arguments4Value_;
									{
										PUnpickler.LoadNode loadNode__ = this.loadNode_;
										if (loadNode__ != null)
										{
											{
												PythonObjectFactory factory__ = this.factory_;
												if (factory__ != null)
												{
													// This node is the inlining target because the
													// lookup, get-iterator and raise helpers all keep
													// their state in its fields.
													Node inliningTarget__ = (this);
													return PickleModuleBuiltins.PickleLoadNode.load(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value_, inliningTarget__, loadNode__, INLINED_LOOKUP_, INLINED_GET_ITER_, factory__, INLINED_RAISE_NODE_);
												}
											}
										}
									}
								}
							}
						}
					}
				}
				CompilerDirectives.transferToInterpreterAndInvalidate();
				return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
			}

			/**
			 * Mirrors the fast-path guards. On a match it builds the load node and factory,
			 * publishes them behind fences and ORs in bit 0, leaving the helper bits untouched.
			 */
			private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value)
			{
				int state_0 = this.state_0_;
				if (arguments0Value instanceof PythonModule)
				{
					PythonModule arguments0Value_ = (PythonModule) arguments0Value;
					if (arguments2Value instanceof Boolean)
					{
						boolean arguments2Value_ = (boolean) ((Boolean) arguments2Value);
						if (arguments3Value instanceof TruffleString)
						{
							TruffleString arguments3Value_ = (TruffleString) arguments3Value;
							if (arguments4Value instanceof TruffleString)
							{
								TruffleString arguments4Value_ = (TruffleString) arguments4Value;
								Node inliningTarget__ = (this);
								PUnpickler.LoadNode loadNode__;
								{
									// The load node is adopted before being published, so other
									// threads reading loadNode_ see a child that is already
									// attached.
									loadNode__ = this.insert(PUnpicklerFactory.LoadNodeGen.create());
									if (loadNode__ == null)
									{
										/* neverDefault */
										throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
									}
									VarHandle.storeStoreFence();
									this.loadNode_ = (loadNode__);
								}
								PythonObjectFactory factory__;
								{
									factory__ = this.insert(PythonObjectFactory.create());
									if (factory__ == null)
									{
										/* neverDefault */
										throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
									}
									VarHandle.storeStoreFence();
									this.factory_ = (factory__);
								}
								state_0 = this.state_0_ = state_0 | 0b1;
								return PickleModuleBuiltins.PickleLoadNode.load(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value, inliningTarget__, loadNode__, INLINED_LOOKUP_, INLINED_GET_ITER_, factory__, INLINED_RAISE_NODE_);
							}
						}
					}
				}
				// Any guard failure, for example a Boolean missing from the third position, raises
				// the unsupported error with all six readers and values.
				throw new UnsupportedSpecializationException(this, new Node[] {
						this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
			}

			private static final InlineSupport.StateField STATE_0_PickleLoadNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
			/**
			 * The lookup receives bits 1 to 5 of state_0_ and eight child slots, in the same
			 * layout as the dump node's lookup.
			 */
			private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_PickleLoadNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
			/**
			 * subUpdater(6, 2) gives the get-iterator bits 6 and 7, directly after the lookup's
			 * range.
			 */
			private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_PickleLoadNode_UPDATER.subUpdater(6, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
			/**
			 * The raise node's single bit is bit 8, the first bit after the get-iterator's range.
			 */
			private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PickleLoadNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
		}
	}

	/**
	 * Factory for the loads builtin. Its node adds a buffer-library cache on the second argument,
	 * like the pickle-buffer constructor.
	 */
	@GeneratedBy(PickleModuleBuiltins.PickleLoadsNode.class)
	static final class PickleLoadsNodeFactory implements NodeFactory<PickleModuleBuiltins.PickleLoadsNode>
	{
		private static final PickleLoadsNodeFactory PICKLE_LOADS_NODE_FACTORY_INSTANCE = new PickleLoadsNodeFactory();

		private PickleLoadsNodeFactory()
		{
		}

		@Override
		public Class<PickleModuleBuiltins.PickleLoadsNode> getNodeClass()
		{
			return PickleModuleBuiltins.PickleLoadsNode.class;
		}

		@Override
		public List<Class<? extends Node>> getExecutionSignature()
		{
			return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
		}

		@Override
		public List<List<Class<?>>> getNodeSignatures()
		{
			return List.of(List.of(ReadArgumentNode[].class));
		}

		@Override
		public PickleModuleBuiltins.PickleLoadsNode createNode(Object... arguments)
		{
			if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]))
			{
				return create((ReadArgumentNode[]) arguments[0]);
			}
			else
			{
				throw new IllegalArgumentException("Invalid create signature.");
			}
		}

		static NodeFactory<PickleModuleBuiltins.PickleLoadsNode> getInstance()
		{
			return PickleLoadsNodeFactory.PICKLE_LOADS_NODE_FACTORY_INSTANCE;
		}

		@NeverDefault
		public static PickleModuleBuiltins.PickleLoadsNode create(ReadArgumentNode[] arguments)
		{
			return new PickleLoadsNodeGen(arguments);
		}

		/**
		 * Two specializations. The first keeps up to three entries, each with an access library
		 * specialized to the second argument's receiver. The second uses the uncached library
		 * through one entry and drops the chain. Each entry carries its own state field for its
		 * inlined get-iterator helper.
		 */
		@GeneratedBy(PickleModuleBuiltins.PickleLoadsNode.class)
		static final class PickleLoadsNodeGen extends PickleModuleBuiltins.PickleLoadsNode
		{
			@Child private ReadArgumentNode arguments0_;
			@Child private ReadArgumentNode arguments1_;
			@Child private ReadArgumentNode arguments2_;
			@Child private ReadArgumentNode arguments3_;
			@Child private ReadArgumentNode arguments4_;
			@Child private ReadArgumentNode arguments5_;
			/**
			 * Single entry for the uncached specialization. It is published only after all its
			 * children are set.
			 */
			@Child private Loads1Data loads1_cache;
			/**
			 * Head of the receiver-specialized chain, updated by compare-and-set through
			 * LOADS0_CACHE_UPDATER and cleared on the switch to the uncached path.
			 */
			@Child @InlineSupport.UnsafeAccessedField private Loads0Data loads0_cache;
			/**
			 * Only bits 0 and 1 are used here, for the chain and the uncached entry. Helper state
			 * lives inside each entry instead.
			 */
			@CompilerDirectives.CompilationFinal private int state_0_;

			/**
			 * Reader slots are filled only when the array has that index, and are all null if the
			 * array is null.
			 */
			private PickleLoadsNodeGen(ReadArgumentNode[] arguments)
			{
				ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
				this.arguments0_ = ((arguments_) != null && (0) < ((arguments_).length)) ? ((arguments_)[0]) : null;
				this.arguments1_ = ((arguments_) != null && (1) < ((arguments_).length)) ? ((arguments_)[1]) : null;
				this.arguments2_ = ((arguments_) != null && (2) < ((arguments_).length)) ? ((arguments_)[2]) : null;
				this.arguments3_ = ((arguments_) != null && (3) < ((arguments_).length)) ? ((arguments_)[3]) : null;
				this.arguments4_ = ((arguments_) != null && (4) < ((arguments_).length)) ? ((arguments_)[4]) : null;
				this.arguments5_ = ((arguments_) != null && (5) < ((arguments_).length)) ? ((arguments_)[5]) : null;
			}

			/**
			 * All six readers run first. The four type guards are shared by both specializations
			 * and checked once before either cache is consulted.
			 */
			@Override
			@ExplodeLoop
			public Object execute(VirtualFrame frameValue)
			{
				int state_0 = this.state_0_;
				Object arguments0Value_ = this.arguments0_.execute(frameValue);
				Object arguments1Value_ = this.arguments1_.execute(frameValue);
				Object arguments2Value_ = this.arguments2_.execute(frameValue);
				Object arguments3Value_ = this.arguments3_.execute(frameValue);
				Object arguments4Value_ = this.arguments4_.execute(frameValue);
				Object arguments5Value_ = this.arguments5_.execute(frameValue);
				if ((state_0 != 0))
				{
					if (arguments0Value_ instanceof PythonModule)
					{
						PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
						if (arguments2Value_ instanceof Boolean)
						{
							boolean arguments2Value__ = (boolean) ((Boolean) arguments2Value_);
							if (arguments3Value_ instanceof TruffleString)
							{
								TruffleString arguments3Value__ = (TruffleString) arguments3Value_;
								if (arguments4Value_ instanceof TruffleString)
								{
									TruffleString arguments4Value__ = (TruffleString) arguments4Value_;
									// Scans the chain for an entry whose access library accepts
									// the second argument. The loop has at most three iterations
									// and is unrolled.
									if ((state_0 & 0b1) != 0)
									{
										for (Loads0Data s0_ = this.loads0_cache; s0_ != null; s0_ = s0_.next_)
										{
											if (s0_.bufferLib_.accepts(arguments1Value_))
											{
												// Each entry holds its own get-iterator state, so
												// the entry, not this node, is the inlining target.
												Node inliningTarget__ = (s0_);
												return PickleModuleBuiltins.PickleLoadsNode.loads(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value_, s0_.bufferLib_, inliningTarget__, s0_.indirectCallData_, s0_.loadNode_, INLINED_LOADS0_GET_ITER_, s0_.factory_);
											}
										}
									}
									// When the node is uncached, the entry's children are reused
									// and the uncached library is fetched each time.
									if ((state_0 & 0b10) != 0)
									{
										Loads1Data s1_ = this.loads1_cache;
										if (s1_ != null)
										{
											// The uncached library finds its caller through the
											// encapsulating reference, which is set to this node
											// and restored in finally.
											EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
											Node prev_ = encapsulating_.set(this);
											try
											{
												PythonBufferAccessLibrary bufferLib__ = PickleModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
												Node inliningTarget__ = (s1_);
												return PickleModuleBuiltins.PickleLoadsNode.loads(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value_, bufferLib__, inliningTarget__, s1_.indirectCallData_, s1_.loadNode_, INLINED_LOADS1_GET_ITER_, s1_.factory_);
											}
											finally
											{
												encapsulating_.set(prev_);
											}
										}
									}
								}
							}
						}
					}
				}
				CompilerDirectives.transferToInterpreterAndInvalidate();
				return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
			}

			/**
			 * Rechecks the four type guards, then looks for an accepting chain entry or adds one,
			 * falling back to the uncached entry when the chain is full or already retired.
			 */
			private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value)
			{
				int state_0 = this.state_0_;
				if (arguments0Value instanceof PythonModule)
				{
					PythonModule arguments0Value_ = (PythonModule) arguments0Value;
					if (arguments2Value instanceof Boolean)
					{
						boolean arguments2Value_ = (boolean) ((Boolean) arguments2Value);
						if (arguments3Value instanceof TruffleString)
						{
							TruffleString arguments3Value_ = (TruffleString) arguments3Value;
							if (arguments4Value instanceof TruffleString)
							{
								TruffleString arguments4Value_ = (TruffleString) arguments4Value;
								// Stays null unless a chain entry is found or created. It becomes
								// that entry, which is the inlining target for its get-iterator
								// helper.
								Node inliningTarget__ = null;
								// The chain is skipped entirely once bit 1 is set, so a node that
								// has gone uncached stays uncached.
								if ((state_0 & 0b10) == 0)
								{
									while (true)
									{
										int count0_ = 0;
										// Volatile snapshot of the head, kept as the expected
										// value for the later compare-and-set.
										Loads0Data s0_ = LOADS0_CACHE_UPDATER.getVolatile(this);
										Loads0Data s0_original_ = s0_;
										while (s0_ != null)
										{
											if (s0_.bufferLib_.accepts(arguments1Value))
											{
												inliningTarget__ = s0_;
												break;
											}
											s0_ = s0_.next_;
											count0_++;
										}
										// No entry accepted the receiver, so count0_ is the chain
										// length. A fourth distinct receiver kind finds count0_
										// equal to 3, adds nothing and takes the uncached path.
										if (s0_ == null)
										{
											if (count0_ < (3))
											{
												// The new entry is prepended, linking to the
												// snapshot head, and is adopted before its own
												// children are inserted beneath it.
												s0_ = this.insert(new Loads0Data(s0_original_));
												{
													// The access library is specialized to this
													// receiver. Later calls reuse the entry only if this
													// library accepts their argument.
													PythonBufferAccessLibrary bufferLib__ = s0_.insert(PickleModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arguments1Value));
													if (bufferLib__ == null)
													{
														/* neverDefault */
														throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
													}
													s0_.bufferLib_ = (bufferLib__);
												}
												inliningTarget__ = s0_;
												{
													IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
													if (indirectCallData__ == null)
													{
														/* neverDefault */
														throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
													}
													s0_.indirectCallData_ = (indirectCallData__);
												}
												{
													PUnpickler.LoadNode loadNode__ = s0_.insert(PUnpicklerFactory.LoadNodeGen.create());
													if (loadNode__ == null)
													{
														/* neverDefault */
														throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
													}
													s0_.loadNode_ = (loadNode__);
												}
												{
													PythonObjectFactory factory__ = s0_.insert(PythonObjectFactory.create());
													if (factory__ == null)
													{
														/* neverDefault */
														throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
													}
													s0_.factory_ = (factory__);
												}
												// A changed head means another thread installed an
												// entry first. This one is dropped and the scan
												// repeats against the new chain.
												if (!LOADS0_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_))
												{
													continue;
												}
												// Bit 0 is set only after the entry is reachable, so
												// the fast path never sees the bit with an empty
												// chain.
												state_0 = this.state_0_ = state_0 | 0b1;
											}
										}
										if (s0_ != null)
										{
											return PickleModuleBuiltins.PickleLoadsNode.loads(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value, s0_.bufferLib_, inliningTarget__, s0_.indirectCallData_, s0_.loadNode_, INLINED_LOADS0_GET_ITER_, s0_.factory_);
										}
										break;
									}
								}
								// Uncached path, reached once the chain is full with no match or
								// when bit 1 is already set.
								Node inliningTarget1__ = null;
								PythonBufferAccessLibrary bufferLib__ = null;
								EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
								Node prev_ = encapsulating_.set(this);
								try
								{
									Loads1Data s1_;
									{
										// A fresh entry is built and adopted before it becomes
										// reachable through loads1_cache.
										s1_ = this.insert(new Loads1Data());
										{
											// The uncached library serves any receiver, so it is
											// fetched rather than stored in the entry.
											bufferLib__ = PickleModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
										}
										inliningTarget1__ = (s1_);
										{
											IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
											if (indirectCallData__ == null)
											{
												/* neverDefault */
												throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
											}
											s1_.indirectCallData_ = (indirectCallData__);
										}
										{
											PUnpickler.LoadNode loadNode__ = s1_.insert(PUnpicklerFactory.LoadNodeGen.create());
											if (loadNode__ == null)
											{
												/* neverDefault */
												throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
											}
											s1_.loadNode_ = (loadNode__);
										}
										{
											PythonObjectFactory factory__ = s1_.insert(PythonObjectFactory.create());
											if (factory__ == null)
											{
												/* neverDefault */
												throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
											}
											s1_.factory_ = (factory__);
										}
										// Fence so that the entry and all its children are fully
										// built before another thread can read loads1_cache.
										VarHandle.storeStoreFence();
										this.loads1_cache = (s1_);
										// Clearing the chain after the single entry is published
										// means that a reader seeing bit 1 always finds a usable
										// entry. The mask turns 0b01 into 0b10.
										this.loads0_cache = null;
										state_0 = this.state_0_ = state_0 & 0xfffffffe | 0b10;
									}
									return PickleModuleBuiltins.PickleLoadsNode.loads(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value, bufferLib__, inliningTarget1__, s1_.indirectCallData_, s1_.loadNode_, INLINED_LOADS1_GET_ITER_, s1_.factory_);
								}
								finally
								{
									encapsulating_.set(prev_);
								}
							}
						}
					}
				}
				throw new UnsupportedSpecializationException(this, new Node[] {
						this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
			}

			/**
			 * State field for the get-iterator helper inside chain entries. The entry's own lookup
			 * is required because that field is private to the entry class.
			 */
			private static final InlineSupport.StateField LOADS0__PICKLE_LOADS_NODE_LOADS0_STATE_0_UPDATER = InlineSupport.StateField.create(Loads0Data.lookup_(), "loads0_state_0_");
			private static final InlineSupport.StateField LOADS1__PICKLE_LOADS_NODE_LOADS1_STATE_0_UPDATER = InlineSupport.StateField.create(Loads1Data.lookup_(), "loads1_state_0_");
			/**
			 * Handle for volatile reads and compare-and-set on loads0_cache, used by the
			 * specialization retry loop.
			 */
			static final InlineSupport.ReferenceField<Loads0Data> LOADS0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "loads0_cache", Loads0Data.class);
			/**
			 * The get-iterator for chain entries uses bits 0 and 1 of the entry's own state and
			 * the entry's two child slots.
			 */
			private static final PyObjectGetIter INLINED_LOADS0_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, LOADS0__PICKLE_LOADS_NODE_LOADS0_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Loads0Data.lookup_(), "loads0_getIter__field1_", Node.class), InlineSupport.ReferenceField.create(Loads0Data.lookup_(), "loads0_getIter__field2_", Node.class)));
			/**
			 * The same layout applied to the uncached entry's fields, kept separate so the two
			 * entry kinds never share helper state.
			 */
			private static final PyObjectGetIter INLINED_LOADS1_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, LOADS1__PICKLE_LOADS_NODE_LOADS1_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Loads1Data.lookup_(), "loads1_getIter__field1_", Node.class), InlineSupport.ReferenceField.create(Loads1Data.lookup_(), "loads1_getIter__field2_", Node.class)));

			/**
			 * The uncached entry: call data, a load node and a factory, plus private state and
			 * child slots for its inlined get-iterator.
			 */
			@GeneratedBy(PickleModuleBuiltins.PickleLoadsNode.class)
			@DenyReplace
			private static final class Loads1Data extends Node implements DSLSupport.SpecializationDataNode
			{
				@CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
				@Child PUnpickler.LoadNode loadNode_;
				@Child PythonObjectFactory factory_;
				@CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loads1_state_0_;
				@Child @InlineSupport.UnsafeAccessedField private Node loads1_getIter__field1_;
				@Child @InlineSupport.UnsafeAccessedField private Node loads1_getIter__field2_;

				Loads1Data()
				{
				}

				/**
				 * Exposes a lookup with access to this class's private fields, so the outer node
				 * can build field handles for them.
				 */
				private static MethodHandles.Lookup lookup_()
				{
					return MethodHandles.lookup();
				}
			}

			/**
			 * One link in the receiver-specialized chain, holding the library that decides whether
			 * the link applies plus the children used for that receiver.
			 */
			@GeneratedBy(PickleModuleBuiltins.PickleLoadsNode.class)
			@DenyReplace
			private static final class Loads0Data extends Node implements DSLSupport.SpecializationDataNode
			{
				@Child Loads0Data next_;
				@Child PythonBufferAccessLibrary bufferLib_;
				@CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
				@Child PUnpickler.LoadNode loadNode_;
				@Child PythonObjectFactory factory_;
				@CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loads0_state_0_;
				@Child @InlineSupport.UnsafeAccessedField private Node loads0_getIter__field1_;
				@Child @InlineSupport.UnsafeAccessedField private Node loads0_getIter__field2_;

				Loads0Data(Loads0Data next_)
				{
					this.next_ = next_;
				}

				/**
				 * Private lookup used to build the state and child-field handles for the inlined
				 * get-iterator stored in this entry.
				 */
				private static MethodHandles.Lookup lookup_()
				{
					return MethodHandles.lookup();
				}
			}
		}
	}

	/**
	 * Resolved once and shared by every pickle-buffer constructor node for creating specialized
	 * acquire libraries and fetching the uncached one.
	 */
	private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

	/**
	 * Shared access-library factory used by loads nodes both to create receiver-specific libraries
	 * and to get the uncached instance.
	 */
	private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
}
